package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3's TextButton under these names (see {@link MaterialBridges}). R8 drops a function's unused
 * parameters at all its calls alike: Button's calls keep nine arguments, TextButton's seven, as both of these do.
 */
public class Buttons {
    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object p3, Object p4, Object p5,
            Object content, Composer composer, int changed, int mask) {
        MaterialBridges.materialButton(1, onClick, modifier, enabled, null, null, null, null, null, content,
                mask, composer, 0, 0);
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object p3, Object p4, Object p5,
            Object content, Composer composer, int changed, int mask) {
        MaterialBridges.materialButton(1, onClick, modifier, enabled, null, null, null, null, null, content,
                mask, composer, 0, 0);
    }
}
