/*
 * A suspend-function continuation that saves the value it is resumed with and re-enters its
 * owner's state machine through `resumeInternal`.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetainedResultContinuation extends ContinuationBase {
    public boolean started;
    public Flow2 flow;
    public Object result;
    public int label;
    public final Owner owner;

    public RetainedResultContinuation(Owner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of `label` before re-entering, following the Kotlin state-machine
        // convention, so the resumed code treats this as a resumption of the same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeInternal(false, this);
    }
}
