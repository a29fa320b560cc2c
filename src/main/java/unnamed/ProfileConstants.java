package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

/** R8's merged holder of constants and small helpers that Coroutines names. */
public final class ProfileConstants {
    private ProfileConstants() {
    }

    /** Modifier.graphicsLayer(block) on the empty modifier. */
    @SuppressWarnings("unchecked")
    public static ModifierRef graphicsLayer(Function1 block) {
        return ModifierRef.of(GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, block));
    }
}
