/*
 * Continuation state for a suspended owner.fetchRange call. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls fetchRange again with itself as the continuation.
 */
package unnamed;

public final class SuspendLambdaState2 extends ContinuationBase {

    public final DateOwner owner;

    public SuspendFunctionFactory2 flow;

    public Object result;

    public int label;

    public SuspendLambdaState2(DateOwner $owner, ContinuationBase $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        result = suspended;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRange(null, null, 0L, 0L, this);
    }
}
