/*
 * Job node that disposes its stored callback when the job completes, ignoring the cause;
 * isCancelling reports false.
 */
package unnamed;

public final class FailureHandler extends JobSupportNode {
    public final Disposable callback;

    public FailureHandler(Disposable fn) {
        this.callback = fn;
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        this.callback.dispose();
    }
}
