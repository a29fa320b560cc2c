/*
 * Loading the class calls LongAnyMap.J and DimensionUtils.g, discarding both results.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int defaultValue = 0;

    static {
        LongAnyMap.J(4284900966L);
        DimensionUtils.g(0.0f, 3);
    }
}
