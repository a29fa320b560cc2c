/*
 * Completion handler that passes a job's cancellation cause to an ErrorSink. For a reusable sink
 * it first races on the shared state slot with compare-and-swap. A CLAIMED slot takes the cause
 * and ends the handler, and a Throwable already in the slot also ends it. Any other value is
 * cleared to null before the sink is cancelled.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ResultCompletion extends JobSupportNode {
    public final ErrorSink subscriber;

    public ResultCompletion(ErrorSink errorSink) {
        this.subscriber = errorSink;
    }

    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void onCompletion(Throwable th) {
        JobHandle job = getJob();
        ErrorSink errorSink = this.subscriber;
        Throwable s = errorSink.getCancellationCause(job);
        if (errorSink.isReusable()) {
            SharedState sharedState = (SharedState) errorSink.delegate;
            long j = SharedState.STATE_OFFSET;
            retry:
            while (true) {
                Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(sharedState, j);
                Object obj = NoOpLambda.CLAIMED;
                if (ComposeUtils.areEqual(objectVolatile, obj)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        if (unsafe.compareAndSwapObject(sharedState, SharedState.STATE_OFFSET, obj, s)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(sharedState, j) == obj);
                    continue;
                }
                if (objectVolatile instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    if (unsafe.compareAndSwapObject(sharedState, SharedState.STATE_OFFSET, objectVolatile, null)) {
                        break retry;
                    }
                } while (unsafe.getObjectVolatile(sharedState, j) == objectVolatile);
            }
        }
        errorSink.cancel(s);
        // Reusable sinks stay attached to their parent; only non-reusable ones call detachChild.
        if (errorSink.isReusable()) {
            return;
        }
        errorSink.detachChild();
    }
}
