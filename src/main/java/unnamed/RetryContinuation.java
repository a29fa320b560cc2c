/*
 * A continuation frame for Animatable2.execute. On resumption it stores the result and calls
 * execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Animatable2 owner;

    public RetryContinuation(Animatable2 animatable2, Continuation continuation) {
        super(continuation);
        this.owner = animatable2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this frame as already started when execute runs again.
        this.label |= Integer.MIN_VALUE;
        // null is passed in place of the original argument, so execute is expected to read its
        // state from this frame.
        return this.owner.execute(null, this);
    }
}
