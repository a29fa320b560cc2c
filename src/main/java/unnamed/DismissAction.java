/*
 * Settles a pending snackbar request. Kind 0 resumes its continuation with Dismissed and yields
 * true, while any other kind resumes it with ActionPerformed and yields Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DismissAction implements ValueSupplier {
    public final int kind;
    public final SnackbarRequest state;

    public DismissAction(SnackbarRequest snackbarRequest, int i) {
        this.kind = i;
        this.state = snackbarRequest;
    }

    @Override
    public final Object getValue2() {
        int i = this.kind;
        SnackbarRequest request = this.state;
        switch (i) {
            case 0:
                PendingContinuation continuation = request.continuation;
                // The continuation is resumed only while its state is still a Callback. Otherwise
                // nothing is resumed, but the same value is still returned.
                if (continuation.getState() instanceof Callback) {
                    continuation.resume(SnackbarOutcome.Dismissed);
                }
                return Boolean.TRUE;
            default:
                PendingContinuation continuation2 = request.continuation;
                if (continuation2.getState() instanceof Callback) {
                    continuation2.resume(SnackbarOutcome.ActionPerformed);
                }
                return Unit.INSTANCE;
        }
    }
}
