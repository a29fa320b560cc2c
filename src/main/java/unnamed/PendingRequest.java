package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The request that a MutexGuardedRunner is showing, with the continuation that its caller waits on
 * until the host resumes it.
 */
public final class PendingRequest {
    public final TextKey request;
    public final CancellableContinuation continuation;

    public PendingRequest(TextKey request, CancellableContinuation continuation) {
        this.request = request;
        this.continuation = continuation;
    }
}
