package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** How a picture fills its tile (UiHelpers2.getOrCreateStore's content scale): DEFAULT crops it to the tile. */
public final class PreviewColors {
    private PreviewColors() {
    }

    public static final ContentScale DEFAULT = ContentScale.Companion.getCrop();
}
