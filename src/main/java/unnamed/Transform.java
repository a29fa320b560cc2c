package unnamed;

/** kotlin.jvm.functions.Function1 under another name; j is the code's name for invoke (as yd1). */
public interface Transform extends yd1 {
}
