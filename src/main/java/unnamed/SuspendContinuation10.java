/*
 * Continuation for owner.execute. s stores the resumed result, sets the sign bit of label, and
 * calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends oi0 {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation10(SuspendingTask owner,
            Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
