/*
 * Suspension state for owner.collectLatest: resuming saves the result, sets the sign bit of
 * stateFlags and calls collectLatest again with zero arguments and this continuation.
 */
package unnamed;

public final class LatestValueContinuation extends ContinuationBase {
    public long timestamp;
    public int stateFlags;
    public Object value;
    public final JsonWriter owner;

    public LatestValueContinuation(JsonWriter owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.collectLatest(0L, 0L, this);
    }
}
