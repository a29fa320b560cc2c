package unnamed;

/** Foundation-layout padding under this name, handed on to {@link Paddings} (other members of the name belong to other parts). */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static ModifierRef paddingHV(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingXY(modifier, horizontal, vertical);
    }

    public static ModifierRef paddingSides(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.clip(shape) (UiComposables' calendar day). */
    public static ModifierRef clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Clips.clip(modifier, shape);
    }

    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingValues(start, top, end, bottom, mask);
    }
}
