package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * A suspend lambda under the code's name, whose create takes the completion first: the stdlib's
 * SuspendLambda without its generic Function supertype, which Java lambda classes that also
 * implement a raw Function2 could not inherit beside it.
 */
public abstract class ContinuationImpl2 extends ContinuationImpl implements SuspendFunction {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public ContinuationImpl2(int arity, Continuation completion) {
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
