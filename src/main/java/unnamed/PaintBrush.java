package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Holds a real Compose Brush (sealed there): `real()` hands it on. */
public class PaintBrush {
    public final Brush brush;

    public PaintBrush(Brush brush) {
        this.brush = brush;
    }

    public Brush real() {
        return brush;
    }
}
