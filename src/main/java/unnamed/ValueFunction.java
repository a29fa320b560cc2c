package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one value: kotlin.jvm.functions.Function1 under another name (TextPropertyAction's handler, StickerGroups' onSelect). */
public interface ValueFunction extends Function1 {
}
