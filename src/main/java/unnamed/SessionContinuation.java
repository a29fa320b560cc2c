/*
 * Continuation for Collections.d. invokeSuspend saves the resumed result, sets the top bit of
 * label and calls Collections.d(null, this) again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public MutableStateHolder holder;
    public Object result;
    public int label;

    public SessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return Collections.d(null, this);
    }
}
