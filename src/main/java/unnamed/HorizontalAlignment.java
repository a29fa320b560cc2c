/*
 * Computes a child's horizontal offset inside a container whose width is the high 32 bits of
 * totalSize. A child at least as wide as the container is centered, which can give a negative
 * offset. A narrower child gets the alignment's offset clamped to the range 0 to (width - child).
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Horizontal position provider that centers the child when it does not fit and
 * otherwise clamps the aligned offset into the available space.
 */
public final class HorizontalAlignment implements HorizontalAlignmentProvider {
    public final HorizontalBiasAlignment alignment;

    public HorizontalAlignment(HorizontalBiasAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int calculatePosition(LayoutContext xs, long totalSize, int childSize, LayoutDirection layoutDirection) {
        int totalSizeIr = (int) (totalSize >> 32);

        if (childSize >= totalSizeIr) {
            // For example, width 100 and child 120 give round(-20 / 2) = -10. The direction term
            // adds 0 in both directions.
            return Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? 0.0f : -0.0f)) * ((totalSizeIr - childSize) / 2.0f));
        }

        return Range.clamp(alignment.align(childSize, totalSizeIr, layoutDirection), 0, totalSizeIr - childSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof HorizontalAlignment) {
            final HorizontalAlignment kq = (HorizontalAlignment) obj;
            return alignment.equals(kq.alignment);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the bias plus a constant term for a margin of 0.
        return Integer.hashCode(0) + Float.hashCode(alignment.bias) * 31;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + alignment + ", margin=0)";
    }
}
