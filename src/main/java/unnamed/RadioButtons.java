package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's RadioButton under this name (see {@link MaterialBridges}). Its callers pass no default
 * mask (R8 folded it in): the code leaves all but selected and onClick to their defaults. */
public class RadioButtons {
    public static void radioButton(boolean selected, Object onClick, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        MaterialBridges.materialRadioButton(selected, onClick, modifier, enabled, 0x3C, composer, 0);
    }
}
