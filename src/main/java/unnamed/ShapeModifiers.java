package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip under another of the code's names (see {@link PaddingModifiers}); DEFAULT_SHAPE is the pill a tab row is cut to ({@link Shapes#SMALL}). */
public final class ShapeModifiers {
    public static final Shape DEFAULT_SHAPE = Shapes.SMALL;

    private ShapeModifiers() {
    }

    public static ModifierRef clip(Modifier modifier, Shape shape) {
        return PaddingModifiers.clip(modifier, shape);
    }
}
