/*
 * Continuation state for a suspended call on a ResumableOwner: it stores the resumed result, flags
 * the label and re-enters the owner's resumeWith.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public Object L$0;
    public PendingState L$1;
    public int I$0;
    public int I$1;
    public int label;
    public final ResumableOwner owner;
    public Object result;

    public ResumableCall(ResumableOwner resumableOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = resumableOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, null, this);
    }
}
