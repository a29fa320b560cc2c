/*
 * Coroutine that resumes according to a decision field changed by compare-and-swap at
 * DECISION_OFFSET. In tryResume, value 0 is switched to 2 and the method returns; at 1 the result
 * goes to the intercepted delegate; any other value throws "Already resumed".
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWithDecision extends ScopedCoroutine {
    private volatile int _decision$volatile;
    public static final long DECISION_OFFSET;

    static {
        try {
            // The field offset is looked up once by name, so renaming _decision$volatile makes
            // class loading fail.
            DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(SuspendWithDecision.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public SuspendWithDecision(Continuation continuation, DispatcherContext context) {
        super(continuation, context);
    }

    @Override // unnamed.ScopedCoroutine
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }

    @Override // unnamed.ScopedCoroutine
    public final void tryResume(Object result) {
        int i;
        // The read and the swap are retried because another thread may change the value between
        // them. When the swap from 0 to 2 succeeds, the loop ends without dispatching anything.
        do {
            i = this._decision$volatile;
            if (i == 0) {
            } else if (i == 1) {
                DispatchHelpers.resumeCancellable(ContinuationUtils.intercepted(this.delegate), CompletionStates.toResult(result));
                return;
            } else {
                ColorTransferFunction.throwIllegalState("Already resumed");
                return;
            }
        } while (!UnsafeHolder.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
