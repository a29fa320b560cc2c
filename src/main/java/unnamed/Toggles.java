/*
 * Does the same forwarding as ToggleControls.toggle: everything but colors and changed reaches
 * MaterialBridges.materialCheckbox, followed by a zero.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Checkbox under this name (see {@link MaterialBridges}). */
public class Toggles {
    public static void checkbox(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int mask) {
        MaterialBridges.materialCheckbox(checked, onCheckedChange, modifier, enabled, mask, composer, 0);
    }
}
