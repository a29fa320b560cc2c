/*
 * A continuation frame for ViewportDensity.process. On resumption it saves the result and
 * re-enters process with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final ViewportDensity owner;

    public ProcessContinuation2(ViewportDensity viewportDensity, Continuation continuation) {
        super(continuation);
        this.owner = viewportDensity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label before re-entry lets process recognize this frame as
        // resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        // The 0L and null arguments are placeholders. On re-entry, process is expected to rely on
        // the state saved in this frame.
        return this.owner.process(0L, null, this);
    }
}
