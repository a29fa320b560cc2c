package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' builders under another of the code's names (see cg0). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch with defaults: bit 1 of mask takes EmptyCoroutineContext, bit 2 CoroutineStart.DEFAULT. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return cg0.E(scope, context, start, block, mask);
    }
}
