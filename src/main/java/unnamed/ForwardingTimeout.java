/*
 * Timeout that forwards every overridden call to a delegate, so deadlines and timeouts set through
 * it act on the wrapped object. The delegate field is public and mutable, so the target can be
 * swapped after construction.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        super();
        // A null timeout is rejected here with NullPointerException.
        timeout.getClass();
        this.delegate = timeout;
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadline(long count) {
        return this.delegate.deadline(count);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeoutMillis(long timeout) {
        TimeUnit.MILLISECONDS.getClass();
        return this.delegate.timeoutMillis(timeout);
    }
}
