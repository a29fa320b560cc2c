/*
 * Static wrappers over RangesKt: coerceIn for int and float, and until, which builds an IntRange.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** The code's name for kotlin.ranges functions (RangesKt). */
public final class RangesUtils {

    public static int coerceInInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * The end is excluded, so until(0, 3) covers 0, 1 and 2, and an end at or below the start
     * gives an empty range.
     */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
