package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Continuation of a suspend call; setting the sign bit of label marks a resumed invocation.
public final class SuspendContinuation3 extends ContinuationBase {
    public int label;
    public Object result;
    public Object input;
    public CoroutineContext context;
    public Object value;

    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.runStateMachine(null, null, null, null, this);
    }
}
