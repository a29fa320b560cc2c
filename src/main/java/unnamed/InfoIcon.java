package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 buttons under their own names here (see {@link MaterialBridges}). OutlinedButton's one caller
 * passes no default mask (R8 folded it in): the code leaves all but onClick and content to their defaults. */
public class InfoIcon {
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int mask) {
        MaterialBridges.materialButton(0, onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, content, mask, composer, 0, 0);
    }

    public static void TextButton(Object onClick, Modifier modifier, boolean enabled, Object p3, Object p4, Object p5,
            Object content, Composer composer, int changed, int mask) {
        MaterialBridges.materialButton(1, onClick, modifier, enabled, null, null, null, null, null, content,
                mask, composer, 0, 0);
    }

    public static void OutlinedButton(Object onClick, Modifier modifier, boolean enabled, Object p3, Object p4,
            Object p5, Object p6, Object content, Composer composer, int changed) {
        MaterialBridges.materialButton(2, onClick, modifier, enabled, null, null, null, null, null, content,
                0x1FE, composer, 0, 0);
    }
}
