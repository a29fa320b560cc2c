package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's AlertDialog under this name (see {@link MaterialBridges}). */
public class DialogUtils {
    public static void alertDialog(Object onDismiss, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, Composer composer, int changed,
            int mask) {
        MaterialBridges.materialAlertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text,
                shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, mask,
                composer, 0, 0);
    }

    /** The colour a fraction of the way from start to stop (packed colour longs). */
    public static long lerpColor(long start, long stop, float fraction) {
        return BackdropUtils.lerpColor(start, stop, fraction);
    }
}
