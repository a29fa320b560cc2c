package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function under this name (raw, as the other function aliases; see README "Names"). */
public interface ValueCallback extends Function1, ValueConsumer {
}
