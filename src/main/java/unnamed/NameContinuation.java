/*
 * Holds the state of a suspended ServiceCoordinator.findServerByName call: one spilled slot, the
 * result and the label. On resume it stores the result, sets the top bit of label, and re-enters
 * the method with a null name.
 */
package unnamed;

public final class NameContinuation extends ContinuationBase {
    public Object L$0;
    public Object result;
    public int label;
    public final ServiceCoordinator this$0;

    public NameContinuation(ServiceCoordinator serviceCoordinator, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = serviceCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findServerByName(null, this);
    }
}
