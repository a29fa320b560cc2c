/*
 * Cancellation exception that sets a fixed stack trace, chosen by kind, instead of capturing the
 * real one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A {@link CancellationException} whose stack trace is never captured. */
public abstract class SilentCancellationException extends CancellationException {
    public final int kind;

    public SilentCancellationException(int kind, String message) {
        super(message);
        this.kind = kind;
        // Throwable's constructor already ran this override while kind was still 0. This second
        // call applies the trace for the real kind.
        fillInStackTrace();
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(Closeables.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(NodeListUtils.SHORT_STACK_TRACE);
                return this;
            default:
                setStackTrace(UiComposables.emptyStackTrace);
                return this;
        }
    }
}
