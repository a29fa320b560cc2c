/*
 * Immutable ToggleOption that carries a single boolean fixed at construction.
 */
package unnamed;

public final class EnabledFlag implements ToggleOption {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
