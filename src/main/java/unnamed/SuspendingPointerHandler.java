package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * kind selects the gesture task, and first and second are cast to the types that task expects.
 */
public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public SuspendingPointerHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0: {
                Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
                result = AnimationSpecs.runSuspend(new SuspendTask(scope, (TransferCallback) this.first, (TextLayoutState) this.second, null, 2), continuation);
                // Any result that is not the suspension marker is replaced by Unit.
                if (result != s) result = Unit.INSTANCE;
                break;
            }
            case 1: {
                Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
                TextLabelHandler handler = new TextLabelHandler(2, (TextLabel) this.first, (MutableState) this.second);
                result = MapPickerUtils.runWithScope(scope, new SuspendTaskWrapper(handler, null), continuation);
                if (result != s) result = Unit.INSTANCE;
                if (result == s) return s;
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
                result = MapPickerUtils.runWithScope(scope, new SuspendAction((ActionTarget) this.first, (ActionCallback) this.second, null, 3), continuation);
                if (result != s) result = Unit.INSTANCE;
                break;
            }
        }
        // Passes the suspension marker through; every other outcome becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
