/*
 * Holds one shared instance and a regex pattern for a range of two integers.
 */
package unnamed;

public final class ColorRangeParser {
    public static final ColorRangeParser INSTANCE;
    public static final RegexPattern RANGE_PATTERN;

    static {
        ColorRangeParser parser = new ColorRangeParser();
        INSTANCE = parser;
        // Groups 1 and 2 capture the two numbers. For example, "# 3 - 12" yields 3 and 12.
        RANGE_PATTERN = new RegexPattern("#?\\s*(\\d+)\\s*-\\s*(\\d+)");
    }
}
