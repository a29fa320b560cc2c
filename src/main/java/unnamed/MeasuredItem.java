package unnamed;

import androidx.compose.ui.layout.Placeable;

/** compose-ui's Placeable under the code's name (RowArrangement's measured items): the real one and its width. */
public final class MeasuredItem {
    public final Placeable placeable;
    public final int width;

    public MeasuredItem(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
    }
}
