package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's AlertDialog under R8's short name F (see {@link MaterialBridges}). */
public class av4 {
    public static void F(Object onDismiss, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, Composer composer, int changed,
            int mask) {
        MaterialBridges.materialAlertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text,
                shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, mask,
                composer, 0, 0);
    }

    /** Modifier.background(color, shape). */
    public static ModifierRef Q(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** Color(argb): the packed colour value of an ARGB long. */
    public static long J(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Modifier.background(brush) with its default RectangleShape. */
    public static ModifierRef P(androidx.compose.ui.Modifier modifier, PaintBrush brush) {
        return ModifierRef.of(androidx.compose.foundation.BackgroundKt.background(modifier, brush.brush,
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F));
    }

    /** Color(argb) of an int: the packed colour value. */
    public static long I(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
