package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** The code's name for kotlin.ranges until (RangesKt). */
public final class RangeHelpers {

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
