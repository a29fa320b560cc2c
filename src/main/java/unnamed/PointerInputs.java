/*
 * Applies Compose's suspending pointer input to a modifier and hands the result to ModifierRef.of;
 * the handler restarts whenever key changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput(key, handler) under the code's name. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static ModifierRef pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return ModifierRef.of(SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler));
    }
}
