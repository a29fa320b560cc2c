/*
 * Deferred result whose block starts when g0 runs. The constructor stores ComposeUtils.q(this,
 * this, block), and g0 hands ComposeUtils.v of it, with Unit, to DispatchUtils.H. A thrown
 * DispatchFailure is unwrapped to its f cause. That cause is recorded through g(new
 * Failure(cause)) and then rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ScopedJob extends DeferredResult {
    public final Continuation continuation;

    public ScopedJob(CoroutineContext context, Function2 block) {
        super(context, false);
        this.continuation = ComposeUtils.q(this, this, block);
    }

    @Override
    public final void g0() {
        try {
            DispatchUtils.H(ComposeUtils.v(this.continuation), Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            Throwable cause = throwable;
            if(cause instanceof DispatchFailure) {
                cause = ((DispatchFailure)cause).f;
            }
            g(new Failure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
