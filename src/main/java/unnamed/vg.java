package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Foundation-layout's Arrangement object under a short name: its constants in declaration order
 * (a Start, b End, c Top, g SpaceBetween, as their slots show) and d = spacedBy(space).
 */
public final class vg {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private vg() {
    }

    public static SpacedArrangement d(float space) {
        return new SpacedArrangement(space, true, null);
    }
}
