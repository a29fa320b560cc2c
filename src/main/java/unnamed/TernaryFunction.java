package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments: kotlin.jvm.functions.Function3 under another name. */
public interface TernaryFunction extends Function3 {
}
