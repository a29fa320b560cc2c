/*
 * Immutable holder of a start, an end and an active flag, with no range checks.
 */
package unnamed;

public final class TimeWindow {
    public final long startMillis;
    public final long endMillis;
    public final boolean active;

    public TimeWindow(long startMillis, long endMillis, boolean active) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.active = active;
    }
}
