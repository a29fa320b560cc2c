/*
 * Continuation for a suspending call into owner. invokeSuspend records the resumed result, sets
 * the top bit of label, then calls owner.a(null, this) again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public Long boxedValue;
    public long firstValue;
    public long secondValue;
    public Object result;
    public int label;
    public final Function0Holder owner;

    public CallbackContinuation(Function0Holder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
