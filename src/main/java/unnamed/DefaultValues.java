/*
 * Holds a zero default index, set when the class initializes.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new IntValue(0);
    }
}
