package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments: kotlin.jvm.functions.Function0 under another name. */
public interface NoArgFunction extends Function0 {
}
