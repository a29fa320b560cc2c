/*
 * Shares one FallbackValue built with 0, created once when the class loads.
 */
package unnamed;

public abstract class FallbackHolder {

    public static final FallbackValue EMPTY = new FallbackValue(0);
}
