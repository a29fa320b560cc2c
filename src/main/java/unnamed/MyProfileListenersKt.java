/*
 * Hands calls of Slider on to MaterialBridges.materialSlider.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Slider under this name (see {@link MaterialBridges}). */
public class MyProfileListenersKt {
    public static void Slider(float value, Object onValueChange, Modifier modifier, boolean enabled, Object valueRange,
            int steps, Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer,
            int changed, int mask) {
        // colors, interactionSource and changed are not passed on; mask goes ahead of the
        // composer, and a literal 0 ends the call.
        MaterialBridges.materialSlider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
                mask, composer, 0);
    }
}
