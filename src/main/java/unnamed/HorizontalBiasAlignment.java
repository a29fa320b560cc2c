/*
 * Places content horizontally inside a space according to a bias from -1 to 1. The bias is
 * mirrored when the layout direction is not Ltr.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasAlignment implements BoxAlignmentStrategy {
    public final float bias;

    public HorizontalBiasAlignment(float f) {
        this.bias = f;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f = this.bias;
        // Computes round((1 + b) × (space − size) / 2), where b is the bias, negated outside Ltr.
        // With size 20 and space 100: bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80. In
        // Rtl, bias -1 gives 80.
        return Math.round((1 + (layoutDirection != layoutDirection2 ? -1 * f : f)) * ((i2 - i) / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses `Float.compare`, so two NaN biases are equal while 0.0 and -0.0 are not. This
        // matches `Float.hashCode` below.
        return (obj instanceof HorizontalBiasAlignment) && Float.compare(this.bias, ((HorizontalBiasAlignment) obj).bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
