package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The NavHost's pending-route effect (AppNavHost): SuspendTaskLambda3's label 3, moved whole out of
 * SuspendTaskLambda3, which does not build yet. It reads the pending LetterState (AppServices.workJob)
 * and opens that letter over the main screen.
 */
public final class RouteEffect extends IndexedLambda implements BinaryFunction {

    public final int label;
    public Object scope;
    public final Object firstArg;
    public final Object secondArg;

    public RouteEffect(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.scope = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 3:
                ((RouteEffect) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                return unit;
            default:
                return null;
        }
    }

    @Override // unnamed.IndexedLambda
    public final Continuation create(Continuation continuation, Object obj) {
        RouteEffect suspendTaskLambda;
        switch (this.label) {
            case 3:
                suspendTaskLambda = new RouteEffect((LifecycleObserver) this.scope, (AppServices) this.firstArg, (MutableState) this.secondArg, continuation, 3);
                break;
            default:
                return null;
        }
        return suspendTaskLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
                case 3:
                    LifecycleObserver lifecycleObserver = (LifecycleObserver) this.scope;
                    UiHelpers2.throwIfFailed(obj);
                    LetterState letterState = (LetterState) ((MutableState) this.secondArg).getValue();
                    // A LetterEmpty state and a LetterId state both go back to the main screen first.
                    // Only a LetterId navigates and clears workJob. A null state changes nothing, and
                    // any other state type throws.
                    if (letterState instanceof LetterEmpty) {
                        LifecycleObserver.updateState(lifecycleObserver, StartRoute.INSTANCE);
                    } else if (letterState instanceof LetterId) {
                        LifecycleObserver.updateState(lifecycleObserver, StartRoute.INSTANCE);
                        long j = ((LetterId) letterState).id;
                        LifecycleObserver.navigateTo(lifecycleObserver, new LetterRoute(j));
                        ((AppServices) this.firstArg).workJob.setValue(null);
                    } else if (letterState != null) {
                        ColorTransferFunction.throwUnsupportedOperation();
                        return null;
                    }
                    return unit;
            default:
                return null;
        }
    }
}
