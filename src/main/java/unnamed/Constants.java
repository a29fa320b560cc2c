/*
 * Holds one shared TextStyleDefault, built with 26, exposed as POOL.
 */
package unnamed;

public final class Constants {
    public static final TextStyleDefault POOL = new TextStyleDefault(26);
}
