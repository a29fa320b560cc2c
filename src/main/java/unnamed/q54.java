package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The stdlib's SuspendLambda under a shortened name: create is q (completion first), invokeSuspend is s. */
public abstract class q54 extends SuspendLambda {
    public q54(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation q(Continuation completion, Object value) {
        throw new UnsupportedOperationException("q(Continuation, Object) has not been overridden");
    }

    public abstract Object s(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return q(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }

    /** Kotlin subclasses see this as the implementation of the stdlib's invokeSuspend(Result); it is never called. */
    protected final Object invokeSuspend(kotlin.Result result) {
        throw new UnsupportedOperationException();
    }
}
