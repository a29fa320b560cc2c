/*
 * Paints one packed color onto a PaintWrapper. applyTo resets the paint's own alpha to 1 and folds
 * the requested alpha into the color's alpha channel instead. It also clears any shader so the
 * plain color shows. Equality and hashing use the packed long value.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush
extends BrushSpec {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha(1.0f);
        long value = this.color;
        // An alpha of exactly 1 leaves the color unchanged. Otherwise the alphas multiply: a color
        // alpha of 0.8 with an alpha of 0.5 gives 0.4.
        if (alpha != 1.0f) {
            value = BlackColor.withAlpha(BlackColor.alphaOf(value) * alpha, value);
        }
        paint.setColor(value);
        // The shader is cleared only when one is set, so painting the same color again leaves the
        // shader alone.
        if (((Shader)paint.shader) != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SolidColorBrush && UnsignedLong.equal(this.color, ((SolidColorBrush)object).color)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = BlackColor.stable;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return ChangedBits.surround("SolidColor(value=", BlackColor.describe(this.color), ")");
    }
}
