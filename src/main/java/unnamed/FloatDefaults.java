/*
 * Exposes UiSupport.BASE_SIZE as the float constant DEFAULT_SIZE, copied when this class
 * initializes.
 */
package unnamed;

public abstract class FloatDefaults {
    public static final float DEFAULT_SIZE = UiSupport.BASE_SIZE;
}
