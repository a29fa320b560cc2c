/*
 * Computes a menu's horizontal position from the anchor bounds, two bias alignments and a pixel
 * offset, and gives value equality over those three fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalMenuPosition implements MenuPositionProvider {
    public final HorizontalBiasAlignment menuAlignment;

    public final HorizontalBiasAlignment anchorAlignment;

    public final int offset;

    public HorizontalMenuPosition(HorizontalBiasAlignment menuAlignment, HorizontalBiasAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(PixelBounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchorBounds.getWidth();
        int anchorOffset = this.anchorAlignment.align(0, anchorWidth, layoutDirection);
        int menuOffset = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        LayoutDirection ltr = LayoutDir.Ltr;
        int offset = this.offset;
        int directedOffset = layoutDirection != ltr ? -offset : offset;
        return anchorBounds.left + anchorOffset + menuOffset + directedOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalMenuPosition)) {
            return false;
        }
        HorizontalMenuPosition horizontalMenuPosition = (HorizontalMenuPosition) other;
        if (!this.menuAlignment.equals(horizontalMenuPosition.menuAlignment)) {
            return false;
        }
        if (!this.anchorAlignment.equals(horizontalMenuPosition.anchorAlignment)) {
            return false;
        }
        if (this.offset != horizontalMenuPosition.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the biases of both alignments and the offset, chained with multiplier 31.
        int result = Float.hashCode(this.menuAlignment.bias) * 31;
        int combined = FloatHashing.combine(this.anchorAlignment.bias, result, 31);
        return Integer.hashCode(this.offset) + combined;
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
