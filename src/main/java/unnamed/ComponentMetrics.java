/*
 * Implementers must supply two colors and an elevation, and get defaults of margin 2, padding 16,
 * a 48-by-48 touch target built by mi4.i and a Float.MAX_VALUE skew.
 */
package unnamed;

public interface ComponentMetrics {

    long getContentColor();

    long getBackgroundColor();

    float getElevation();

    default float getMargin() {
        return 2.0F;
    }

    default float getPaddingPx() {
        return 16.0F;
    }

    // Both dimensions packed into one value.
    default long getMinTouchTargetSize() {
        return mi4.i(48.0F, 48.0F);
    }

    default float getSkewY() {
        return Float.MAX_VALUE;
    }
}
