/*
 * Static Java entry points to Kotlin's coerceIn for long, int and float, each passing its
 * arguments straight through to RangesKt.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** The code's name for kotlin.ranges coerceIn (RangesKt). */
public final class RangeUtils {

    /**
     * Like coerceIn, this throws IllegalArgumentException when minimum is greater than maximum.
     */
    public static long coerceLongIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int coerceIntIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceFloatIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
