/*
 * Maps a size, a child size and a layout direction to a long offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetProvider {
    long measureOffset(long size, long childSize, LayoutDirection layoutDirection);
}
