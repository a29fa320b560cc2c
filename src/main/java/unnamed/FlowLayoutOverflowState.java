/*
 * Flow layout overflow setting fixed to clipping, with zero collapse thresholds. All instances are
 * equal and share one hash code.
 */
package unnamed;

public final class FlowLayoutOverflowState {

    public final void placeOverflow(Constraints constraints, Constraints constraints2, long packedConstraints) {
        // The packed constraints are first oriented horizontally. For each non-null argument, the
        // intrinsic width is measured, then the height at that width, and the pair is packed into
        // an IntPair.
        long oriented = MessageAttachments.orient(packedConstraints, Orientation.Horizontal);
        if (constraints != null) {
            int width = constraints.intrinsicWidth(Width.of(oriented));
            new IntPair(IntPair.pack(width, constraints.intrinsicHeight(width)));
        }
        if (constraints2 != null) {
            int width = constraints2.intrinsicWidth(Width.of(oriented));
            new IntPair(IntPair.pack(width, constraints2.intrinsicHeight(width)));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + ChangedBits.combine(0, OverflowType.Clip.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
