package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

/** The code's name for Compose's DrawStyle (sealed there, so this holds it): `real()` hands it on. */
public abstract class PaintStyle {
    public abstract DrawStyle real();

    public static DrawStyle realOf(PaintStyle style) {
        return style == null ? androidx.compose.ui.graphics.drawscope.Fill.INSTANCE : style.real();
    }
}
