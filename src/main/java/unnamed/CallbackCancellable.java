package unnamed;

/**
 * {@code JobNode} wrapper that delegates completion handling to a {@link SuspendFunction1}.
 * {@link #isCancelling()} always returns {@code false}.
 *
 * @see JobSupportNode
 * @see SuspendFunction1
 */
public final class CallbackCancellable extends JobSupportNode {
    public final SuspendFunction1 callback;

    /**
     * @param callback callback to invoke on job completion.
     */
    public CallbackCancellable(SuspendFunction1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }

    /**
     * Forwards the completion cause to the wrapped callback.
     */
    @Override
    public final void onCompletion(Throwable cause) {
        // The callback's return value is ignored, and any exception it throws reaches the caller
        // of onCompletion.
        callback.invoke(cause);
    }
}
