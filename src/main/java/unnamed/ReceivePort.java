/*
 * Receiving side of a channel: it can be cancelled, polled without waiting, received from by
 * suspending, iterated, or asked for its receive clause. EMPTY exposes the shared defaults
 * instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface ReceivePort extends ChannelPort {
    public static final ReceivePortDefaults EMPTY = ReceivePortDefaults.INSTANCE;

    void cancel(CancellationException cancellationException);

    ToolAdapter getOnReceive();

    ReceiveIterator iterator();

    Object poll();

    Object receiveOrNull(Continuation continuation);

    Object receiveSuspend(CombineFlowsCoroutine combineFlowsCoroutine);
}
