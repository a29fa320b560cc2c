package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's HorizontalDivider under R8's short name d (see {@link MaterialBridges}); r0 an icon cache. */
public class oi3 {
    /** The 查找聊天记录 button's AddComment vector, built once (SettingsPageContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector r0;

    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MaterialBridges.materialDivider(modifier, thickness, color, mask, composer, 0);
    }

    /** Modifier.aspectRatio(ratio) (a message's single picture keeps its proportions). */
    public static ModifierRef n(Modifier modifier, float ratio) {
        return ModifierRef.of(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, ratio, false));
    }
}
