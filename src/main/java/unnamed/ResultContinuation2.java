/*
 * Saves the state of a suspended SelectionMatcher.d call between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationBase {
    public BinaryFunction anchor;
    public ViewportDensity action;
    public BoxedLong owner;
    public SelectableItem result;
    public ScopeState scope;
    public float target;
    public Object progress;
    public int label;

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.progress = obj;
        // The top bit of label is set before re-entering SelectionMatcher.d, passing this object
        // as the last argument and null or zero for the rest.
        this.label |= Integer.MIN_VALUE;
        return SelectionMatcher.d(null, 0L, null, this);
    }
}
