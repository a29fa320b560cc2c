/*
 * Immutable pair of a visibility flag and a count; defaultInstance has isVisible false and count
 * 0.
 */
package unnamed;

public final class CounterState {
    public static final CounterState defaultInstance = new CounterState(false, 0);
    public final boolean isVisible;
    public final int count;

    public CounterState(boolean isVisible, int count) {
        this.isVisible = isVisible;
        this.count = count;
    }
}
