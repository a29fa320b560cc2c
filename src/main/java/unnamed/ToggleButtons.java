package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's TextButton under this name: seven kept arguments, as at TextButton's calls (see {@link Buttons}). */
public class ToggleButtons {
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object p3, Object p4, Object p5,
            Object content, Composer composer, int changed, int mask) {
        MaterialBridges.materialButton(1, onClick, modifier, enabled, null, null, null, null, null, content,
                mask, composer, 0, 0);
    }
}
