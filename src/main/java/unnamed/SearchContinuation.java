/*
 * Holds the state of a suspended DateOwner.search call: two object slots, two long slots, the
 * result and the label. On resume it stores the result, sets the top bit of label, and calls
 * search again with null and 0L as placeholders.
 */
package unnamed;

public final class SearchContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final DateOwner this$0;

    public SearchContinuation(DateOwner dateOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = dateOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, 0L, this);
    }
}
