/*
 * Saves the value handed back on resumption, sets the sign bit of label, and re-enters
 * DateOwner.resume with this object as the continuation and null, 0L, 0L as the other arguments.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationBase {
    public final DateOwner owner;
    public int label;
    public Object data;

    public ContinuationState3(DateOwner dateOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = dateOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0L, 0L, this);
    }
}
