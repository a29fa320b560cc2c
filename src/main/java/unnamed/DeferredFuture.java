/*
 * Future whose completion state lives entirely in a FutureDelegate, while its owning
 * FutureCompleter is held only weakly. Every Future and listener call is forwarded to the
 * delegate. A cancel that succeeds also detaches the owner by clearing its tag and future and
 * setting its cancellationFuture to null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DeferredFuture implements ListenableFuture {
    public final FutureDelegate helper = new FutureDelegate(this);
    /**
     * Weak so that this future does not keep its owner reachable; the owner may therefore already
     * be gone when cancel runs.
     */
    public final WeakReference ownerRef;

    public DeferredFuture(FutureCompleter owner) {
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.helper.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Fetched before cancelling; if the owner was collected, cancel still affects the delegate
        // but no owner fields are touched.
        FutureCompleter owner = (FutureCompleter) this.ownerRef.get();
        boolean cancelled = this.helper.cancel(mayInterruptIfRunning);
        if (cancelled && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.helper.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled means the delegate's stored value is a CancellationMarker, not merely that it
        // is done.
        return this.helper.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.helper.isDone();
    }

    @Override
    public final String toString() {
        return this.helper.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.helper.get(timeout, timeUnit);
    }
}
