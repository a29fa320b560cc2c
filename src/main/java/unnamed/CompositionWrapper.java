/*
 * Wraps a CountBadge call as a two-argument function taking a composer and an Integer, which
 * re-runs the badge with the captured count, timestamp and flags.
 */
package unnamed;

import kotlin.Unit;

public final class CompositionWrapper implements BinaryFunction {
    public final int switchIndex;
    public final int count;
    public final long timestamp;
    public final int flags;

    public CompositionWrapper(int count, int flags, int switchIndex, long timestamp) {
        this.switchIndex = switchIndex;
        this.count = count;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        int switchIndex = this.switchIndex;
        Unit unit = UnitValue.INSTANCE;
        int flags = this.flags;
        long timestamp = this.timestamp;
        int count = this.count;
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).getClass();
        switch (switchIndex) {
            case 0:
                // flags | 1 sets bit 0 before updateChangedFlags; for example, flags 4 becomes 5.
                // Every switchIndex value makes this same call.
                CountBadge.show(count, timestamp, composer, ComposeFactory.updateChangedFlags(flags | 1));
                return unit;
            default:
                CountBadge.show(count, timestamp, composer, ComposeFactory.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
