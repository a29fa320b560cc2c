/*
 * Holds a single shared DefaultValue, created once when the class is first loaded.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultValue DEFAULT_VALUE = new DefaultValue();
}
