/*
 * Continuation wrapper whose J returns true for any ChatException and otherwise defers to the
 * inherited x with the same throwable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancelAwareHandler extends ContinuationWrapper {
    public CancelAwareHandler(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean J(Throwable throwable) {
        if(throwable instanceof ChatException) {
            return true;
        }
        return x(throwable);
    }
}
