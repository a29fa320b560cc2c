package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function under this name (raw, as the other function aliases; see README "Names"); a
 * ValueConsumer too, as PhotoRecycleBinContent casts ComposeActionLambda2 7 (its photo list's content).
 */
public interface Callback1 extends Function1, ValueConsumer {
}
