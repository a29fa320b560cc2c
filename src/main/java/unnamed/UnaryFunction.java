package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument: kotlin.jvm.functions.Function1 under another name (also its shrunk name, yd1). */
public interface UnaryFunction extends Function1, yd1, ValueConsumer {
}
