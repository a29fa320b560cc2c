/*
 * Suspends a producer coroutine until its channel is closed or cancelled, then runs onClose;
 * suspendUntilClosed passes its three arguments straight to awaitClose.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/** kotlinx.coroutines' awaitClose under the code's name. */
public final class ProducerSupport {
    private ProducerSupport() {
    }

    public static Object suspendUntilClosed(ProducerScope scope, Function0 onClose, Continuation continuation) {
        return ProduceKt.awaitClose(scope, onClose, continuation);
    }
}
