package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/** A suspend lambda (see ContinuationImpl2) under a shortened name: create is q (completion first), invokeSuspend is s. */
public abstract class q54 extends ContinuationImpl implements SuspendFunction {
    public q54(int arity, Continuation completion) {
        // The arity (argument count, continuation included) is not needed here.
        super(completion);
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
