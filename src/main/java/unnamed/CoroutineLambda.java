package unnamed;

import kotlin.coroutines.Continuation;

/** Another name of the stdlib's SuspendLambda (see ContinuationImpl2). */
public abstract class CoroutineLambda extends ContinuationImpl2 {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
