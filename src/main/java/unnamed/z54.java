package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Switch under R8's short name (see {@link MaterialBridges}). */
public class z54 {
    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int mask) {
        MaterialBridges.materialSwitch(checked, onCheckedChange, modifier, enabled, mask, composer, 0);
    }
}
