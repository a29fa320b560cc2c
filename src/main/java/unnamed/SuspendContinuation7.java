/*
 * Continuation for SearchRepository.load: each resume stores the result, sets the top bit of label
 * and calls load again, passing this object so the call can continue from its saved state.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationBase {
    public Object result;
    public int label;
    public final SearchRepository owner;

    public SuspendContinuation7(final SearchRepository repository, final ContinuationBase continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
