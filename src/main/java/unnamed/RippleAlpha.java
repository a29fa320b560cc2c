/*
 * Value type with no fields for four fixed ripple alphas: dragged 0.16, focused 0.1, hovered 0.08
 * and pressed 0.1. Every instance equals every other, and hashCode combines the same four
 * constants in that order, so it agrees with that equality.
 */
package unnamed;

public final class RippleAlpha {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RippleAlpha)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = ChangedBits.hashFloat(0.08F, ChangedBits.hashFloat(0.1F, Float.hashCode(0.16F) * 31, 31), 31);
        return Float.hashCode(0.1F) + result;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
