package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The stdlib's SuspendLambda under the code's name, whose create takes the completion first. */
public abstract class ContinuationImpl2 extends SuspendLambda {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /** The state machine's body; Kotlin subclasses override it as invokeSuspend(result: Any?). */
    @Override
    public abstract Object invokeSuspend(Object result);

    /** Kotlin subclasses see this as the implementation of the stdlib's invokeSuspend(Result); it is never called. */
    protected final Object invokeSuspend(kotlin.Result result) {
        throw new UnsupportedOperationException();
    }
}
