package unnamed;

import kotlin.ranges.RangesKt;

/** The code's name for kotlin.ranges coerceIn (RangesKt). */
public final class Ranges {

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
