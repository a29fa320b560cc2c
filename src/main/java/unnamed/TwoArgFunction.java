package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments: kotlin.jvm.functions.Function2 under another name. */
public interface TwoArgFunction extends Function2 {
}
