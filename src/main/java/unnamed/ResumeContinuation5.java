/*
 * Resumes owner.handle: invokeSuspend saves the value it was resumed with in result, sets label's
 * top bit, and calls handle with null and this continuation, returning whatever handle returns.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationBase {
    public final RangeHandlerBase owner;
    public Object result;
    public int label;

    public ResumeContinuation5(RangeHandlerBase owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
