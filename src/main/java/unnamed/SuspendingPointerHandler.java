/*
 * A pointer-input handler whose behaviour is chosen by an integer kind, with two arguments fixed
 * at construction. Kind 0 runs a suspending task built from the scope and both arguments. Every
 * other kind does nothing and returns Unit at once.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import unnamed.SwitchLambdaParts.TextLayoutState;
import unnamed.SwitchLambdaParts.TransferCallback;
import kotlin.coroutines.Continuation;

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
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
                // first and second are cast to the callback and layout types kind 0 expects; other
                // kinds never read them.
                result = AnimationSpecs.runSuspend(new SuspendTask(scope, (TransferCallback) this.first, (TextLayoutState) this.second, null, 2), continuation);
                // A result that is not the suspension marker becomes Unit. The marker itself must
                // pass through unchanged so the coroutine can be resumed later.
                if (result != s) result = Unit.INSTANCE;
                break;
            }
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
