package unnamed;

import kotlin.ranges.RangesKt;

/** The code's name for kotlin.ranges functions (RangesKt); each member hands on to it. */
public final class pu1 {

    /** coerceIn: value kept within min..max. */
    public static int p(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The built-once Rounded.Undo icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector f;
}
