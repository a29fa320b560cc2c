/*
 * Continuation for DateOwner.invokeSuspend that saves the resumed value in L$0, sets the label's
 * sign bit and calls back into the owner.
 */
package unnamed;

public final class SuspendInvokeState extends ContinuationBase {
    public Object L$0;
    public int label;
    public final DateOwner this$0;

    public SuspendInvokeState(DateOwner dateOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = dateOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(this);
    }
}
