package unnamed;

/**
 * The code's name for a composable lambda of four arguments (a receiver, a parameter, the composer
 * and the flags): a Kotlin Function4, as {@link ComposableLambda} is a Function3.
 */
public interface ComposableLambda2 extends kotlin.jvm.functions.Function4 {
}
