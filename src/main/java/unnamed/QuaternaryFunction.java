package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments: kotlin.jvm.functions.Function4 under another name. */
public interface QuaternaryFunction extends Function4 {
}
