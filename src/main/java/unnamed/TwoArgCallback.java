package unnamed;

/** A composable block of two arguments (the composer and the flags): a Kotlin Function2. */
public interface TwoArgCallback extends kotlin.jvm.functions.Function2 {
}
