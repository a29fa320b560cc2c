package unnamed;

/** R8's outlined helpers under this name: string building around a long, and a vector path's first move. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** prefix, the value, suffix: ("PointerId(value=", 3, ")") gives "PointerId(value=3)". */
    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the value and the suffix to builder and returns its text. */
    public static String appendLong(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** A new vector path that starts with a move to (x, y). */
    public static PathBuilder startPathAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
