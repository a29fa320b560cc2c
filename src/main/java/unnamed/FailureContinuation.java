/*
 * Resume frame for PaddingUtils.recover: it stores the resumed value, sets the sign bit of
 * labelBits, and calls recover again with nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FailureContinuation extends ContinuationBase {
    public Throwable error;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return PaddingUtils.recover(null, null, null, this);
    }

    public FailureContinuation(Continuation continuation) {
        super(continuation);
    }
}
