package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Defines a corner size relative to a percent size of the rectangle's height.
 */
public final class PercentCornerSize implements CornerSize {
    /**
     * The size in percent relative to the height of a rectangle.
     * <p>
     * Valid values are between 0 and 100.
     */
    public final float percent;

    public PercentCornerSize(float percent) {
        if (percent < 0f || percent > 100f) {
            Checks.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    /**
     * Calculates the size of a corner.
     *
     * @param size to begin the calculations with
     * @param density the density of the screen
     */
    @Override
    public float toPx(long size, Density density) {
        // Only the height is used, whatever the width. For example, 25 percent of a 200×80 size
        // gives 0.25 × 80 = 20 px.
        float height = SizeUtils.heightOf(size);
        float percent = this.percent / 100.0F;

        return percent * height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PercentCornerSize)) return false;
        PercentCornerSize other = (PercentCornerSize) o;
        // Float.compare treats 0 and -0 as distinct, matching Float.hashCode.
        return Float.compare(percent, other.percent) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(percent);
        return result;
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
