/*
 * Resumes owner.run once the suspended call it belongs to completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationBase {
    public final SuspendTarget owner;
    public int label;
    public Object result;

    public ContinuationWrapper(SuspendTarget owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the result, sets the top bit of label while keeping its other bits, then calls
        // owner.run again with a null first argument and itself.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
