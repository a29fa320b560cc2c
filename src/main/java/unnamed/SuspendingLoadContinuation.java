/*
 * Continuation object holding the saved state, the result and the label of a suspended withTimeout
 * call on a ViewportDensity.
 */
package unnamed;

public final class SuspendingLoadContinuation extends ContinuationBase {
    public DeferredResult stateRef;
    public Object result;
    public int label;
    public final ViewportDensity owner;

    public SuspendingLoadContinuation(ViewportDensity viewportDensity, ParentContinuation continuation) {
        super(continuation);
        this.owner = viewportDensity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters withTimeout with this continuation as its last
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeout(0L, null, this);
    }
}
