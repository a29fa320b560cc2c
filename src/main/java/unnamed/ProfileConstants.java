package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged holder of constants and small helpers that Coroutines names: the ART profile and
 * metadata versions (profileinstaller's ProfileVersion, package-private there) and graphicsLayer.
 */
public final class ProfileConstants {
    public static final byte[] PROFILE_V015 = {48, 49, 53, 0};
    public static final byte[] PROFILE_V010 = {48, 49, 48, 0};
    public static final byte[] PROFILE_V009 = {48, 48, 57, 0};
    public static final byte[] PROFILE_V005 = {48, 48, 53, 0};
    public static final byte[] PROFILE_V001 = {48, 48, 49, 0};
    public static final byte[] META_V001 = {48, 48, 49, 0};
    public static final byte[] META_V002 = {48, 48, 50, 0};

    private ProfileConstants() {
    }

    /** Modifier.graphicsLayer(block) on the empty modifier. */
    @SuppressWarnings("unchecked")
    public static ModifierRef graphicsLayer(Function1 block) {
        return ModifierRef.of(GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, block));
    }
}
