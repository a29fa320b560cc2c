package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's AlertDialog under this name (see {@link MaterialBridges}). */
public class UiKit {
    public static void alertDialog(Object onDismiss, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, Composer composer, int changed,
            int mask) {
        MaterialBridges.materialAlertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text,
                shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, mask,
                composer, 0, 0);
    }

    /** Modifier.background(color, shape). */
    public static ModifierRef background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** Color(argb) as its packed value (the chat result list's dark tint). */
    public static long colorOf(long argb) {
        return ArgbColors.fromArgb(argb);
    }
}
