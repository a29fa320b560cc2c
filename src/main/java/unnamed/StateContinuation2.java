/*
 * Resume state for SelectionMatcher.f. It keeps the lock, the next callback and the last result
 * across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation2 extends oi0 {
    public ViewportDensity lock;
    public yd1 next;
    public Object value;
    public int label;

    public StateContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // s stores the result, sets the sign bit of label, and re-enters f with null and 0 for the
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return SelectionMatcher.f(null, 0L, null, this);
    }
}
