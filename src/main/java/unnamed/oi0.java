package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The stdlib's ContinuationImpl under a shortened name whose invokeSuspend is called s. */
public abstract class oi0 extends ContinuationImpl {
    public oi0(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
