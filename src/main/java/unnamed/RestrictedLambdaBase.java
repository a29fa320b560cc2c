package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/** A restricted suspend lambda (the stdlib's RestrictedSuspendLambda, see ContinuationImpl2) under the code's name. */
public abstract class RestrictedLambdaBase extends RestrictedContinuationImpl implements SuspendFunction {
    public RestrictedLambdaBase(int arity, Continuation completion) {
        // The arity (argument count, continuation included) is not needed here.
        super(completion);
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
