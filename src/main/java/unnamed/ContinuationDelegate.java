package unnamed;

/**
 * Continuation that re-enters {@link ResumeTarget#resume} when resumed.
 */
public final class ContinuationDelegate extends ContinuationBase {
    /**
     * Owner of the target method.
     */
    public final ResumeTarget delegate;

    /**
     * Stores the result passed to invokeSuspend.
     */
    public Object result;

    /**
     * Stores the state/flags for the continuation.
     * Uses bitwise operations to track suspension state.
     */
    public int stateFlags;

    /**
     * Creates a new delegate continuation for the specified receiver.
     *
     * @param delegate The instance that owns the target method.
     * @param completion The parent continuation to chain to.
     */
    public ContinuationDelegate(ResumeTarget delegate, ContinuationBase completion) {
        // The completion goes to the base, so the parent continuation resumes once the target
        // method returns a final result.
        super(completion);
        // The delegate is fixed, so every resume calls resume on this same object with a null
        // first argument.
        this.delegate = delegate;
    }

    /**
     * Stores the result and calls the target method with the marker bit set.
     *
     * @param obj The result from the suspended operation.
     * @return The result of calling the target method.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result for later use when the coroutine resumes
        this.result = obj;

        // Set the marker bit (0x80000000) to indicate this is a resume call
        this.stateFlags |= Integer.MIN_VALUE;

        // Re-invoke the target method, which checks stateFlags to detect the resume
        return this.delegate.resume(null, this);
    }
}
