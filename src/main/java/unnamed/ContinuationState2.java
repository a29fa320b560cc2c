/*
 * Holds the resume state of a suspending RangeSelectionHandler.updateRegion call. invokeSuspend
 * stores the result and re-enters updateRegion with null arguments and this continuation.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationBase {
    public Object result;
    public int label;
    public final RangeSelectionHandler handler;

    public ContinuationState2(RangeSelectionHandler rangeSelectionHandler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.handler = rangeSelectionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.handler.updateRegion(null, null, this);
    }
}
