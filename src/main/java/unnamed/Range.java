package unnamed;

/** Kotlin's coerceIn under this name. */
public class Range {
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
