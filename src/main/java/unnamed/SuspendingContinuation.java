/*
 * Continuation frame for ComposeLayout.loadBlock that keeps its lock, its source, a state label
 * and the last result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
    public ConfigSource lock;
    public DataSource source;
    public int label;
    public Object result;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadBlock with null arguments and this frame, which carries the saved state.
        return ComposeLayout.loadBlock(null, null, this);
    }
}
