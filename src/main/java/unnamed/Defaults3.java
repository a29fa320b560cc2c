/*
 * Interface holding one constant: the default ModeSetting, ModeSetting.DEFAULT.
 */
package unnamed;

public interface Defaults3 {
    ModeSetting DEFAULT_MODE = ModeSetting.DEFAULT;
}
