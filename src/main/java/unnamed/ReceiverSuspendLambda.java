/*
 * A three-argument suspend lambda with two behaviours, chosen by state. Each invoke builds a fresh
 * instance bound to the continuation passed as the third argument. It then runs invokeSuspend on
 * that instance with Unit. State 0 decrements a CounterHolder's activeCount; any other state calls
 * a SliderInfo's onChangeFinished.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReceiverSuspendLambda extends IndexedLambda implements ComposableLambda {
    public final int state;
    public final Object receiver;

    public ReceiverSuspendLambda(Object obj, Continuation continuation, int step) {
        // 3 is the lambda's arity, which matches invoke(p1, p2, p3).
        super(3, continuation);
        this.state = step;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final Continuation next = (Continuation) p3;
        switch (this.state) {
            case 0:
                // Only p3 is used; p1 and p2 are ignored, and the copy keeps the same receiver and
                // state.
                new ReceiverSuspendLambda((CounterHolder) this.receiver, next, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                new ReceiverSuspendLambda((SliderInfo) this.receiver, next, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object inputData) {
        switch (this.state) {
            case 0:
                // The incoming value goes through throwIfFailed before any side effect, so the
                // counter is touched only if that call returns.
                UiHelpers2.throwIfFailed(inputData);
                ((CounterHolder) this.receiver).activeCount.decrementAndGet();
                return Unit.INSTANCE;
            default:
                UiHelpers2.throwIfFailed(inputData);
                ((SliderInfo) this.receiver).onChangeFinished.invoke();
                return Unit.INSTANCE;
        }
    }
}
