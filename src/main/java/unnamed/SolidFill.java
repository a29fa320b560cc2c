package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;

/** Compose's Fill draw style. */
public final class SolidFill extends PaintStyle {
    public static final SolidFill INSTANCE = new SolidFill();

    private SolidFill() {
    }

    @Override
    public DrawStyle real() {
        return Fill.INSTANCE;
    }
}
