/*
 * Scrollable state that converts a value by running the scope function on it and reading the
 * result back as a float; isActive reports only the isDragging flag. performDrag runs the given
 * block in a coroutine scope through a SuspendLambdaDispatcher built with this state, returning
 * the suspension marker or Unit. All three flags start false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * State holder that converts deltas through {@link #scope} and tracks three boolean flags.
 */
public final class SwipeDragState implements ScrollableState {
    public final Function1 scope;

    public final SwipeConnection connection;

    public final DragCoordinator flingState;

    public final SnapshotState isDragging;

    public final SnapshotState isFlinging;

    public final SnapshotState isSettling;

    public SwipeDragState(Function1 scope) {
        this.scope = scope;
        this.connection = new SwipeConnection(this);
        this.flingState = new DragCoordinator();
        Boolean bFalse = Boolean.FALSE;
        this.isDragging = ComposeSlots.mutableStateOf(bFalse);
        this.isFlinging = ComposeSlots.mutableStateOf(bFalse);
        this.isSettling = ComposeSlots.mutableStateOf(bFalse);
    }

    @Override
    public final boolean isActive() {
        return (Boolean) isDragging.getValue();
    }

    @Override
    public final Object performDrag(PointerScope yp, BinaryFunction ce, ContinuationBase oi) {
        Object obj = CoroutineUtils.coroutineScope(new SuspendLambdaDispatcher(this, yp, ce, null, 24), oi);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float convertDensity(float f) {
        // A result that is not a Number throws ClassCastException.
        return ((Number) scope.invoke(f)).floatValue();
    }
}
