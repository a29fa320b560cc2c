/*
 * Builds border values, handing back one of two shared instances in the common default case and
 * allocating a new border otherwise.
 */
package unnamed;

public abstract class BorderDefaults {

    public static final ForwardLogger DEFAULT_PAINTER;
    public static final Border SOLID_BORDER;
    public static final Border NO_BORDER;

    /**
     * Bit 1 of defaultsMask forces solid to true, and bit 2 forces width to NaN.
     */
    public static Border create(boolean solid, float width, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            solid = true;
        }
        if ((defaultsMask & 2) != 0) {
            width = Float.NaN;
        }
        long colorValue = BlackColor.VALUE;
        // The colour is compared with itself, so only the width test decides whether a shared
        // instance is reused.
        if (Dp.equals(width, Float.NaN) && UnsignedLong.unsignedEquals(colorValue, colorValue)) {
            return solid ? SOLID_BORDER : NO_BORDER;
        }
        return new Border(solid, width, colorValue);
    }

    static {
        // The shared borders are built once during class initialisation, with NaN width and the
        // same colour that create uses.
        SingletonProviderFactory singletonProviderFactory = new SingletonProviderFactory(0);
        DEFAULT_PAINTER = new ForwardLogger(0, singletonProviderFactory);
        long colorValue = BlackColor.VALUE;
        SOLID_BORDER = new Border(true, Float.NaN, colorValue);
        NO_BORDER = new Border(false, Float.NaN, colorValue);
    }
}
