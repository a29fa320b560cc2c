package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument: kotlin.jvm.functions.Function1 under another name. */
public interface UnaryFunction extends Function1, ValueConsumer {
}
