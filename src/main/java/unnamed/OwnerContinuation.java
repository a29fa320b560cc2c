/*
 * Suspension frame for AudioRecordViewModel.syncRemaining: on resume it saves the incoming result,
 * sets the sign bit of labelBits, and calls syncRemaining on the same owner again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationBase {
    public AudioRecordViewModel stateMachine;
    public Object result;
    public int labelBits;
    public final AudioRecordViewModel owner;

    public OwnerContinuation(AudioRecordViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncRemaining(this);
    }
}
