package unnamed;

/**
 * When the job completes, this reads the job's final state and resumes the held continuation with
 * it, so the suspended caller gets either the value or the error.
 */
public final class CancellableResumer extends JobSupportNode {
    public final ContinuationSink continuation;

    public CancellableResumer(ContinuationSink cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        Object outcome = this.getJob().currentState();
        ErrorSink errorSink = this.continuation;
        // A FailedState resumes as a failure carrying its cause; any other state is unboxed first
        // and resumed as a value.
        if (outcome instanceof FailedState) {
            errorSink.resumeWith(UiHelpers2.createFailure(((FailedState)outcome).cause));
            return;
        }
        errorSink.resumeWith(ContextRunner.unboxState(outcome));
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }
}
