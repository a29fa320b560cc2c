/*
 * Two modes, Lsq2 and Impulse, with no fields or behavior.
 */
package unnamed;

public enum SyncMode {
    Lsq2,
    Impulse;

    SyncMode() {
    }
}
