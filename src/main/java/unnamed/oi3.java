package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's HorizontalDivider under R8's short name d (see {@link MaterialBridges}). */
public class oi3 {
    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MaterialBridges.materialDivider(modifier, thickness, color, mask, composer, 0);
    }
}
