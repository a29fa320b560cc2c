package unnamed;

import java.util.Objects;

/** The code's name for the string-building helpers R8 outlined from string templates. (the stdlib members only) */
public final class HashUtil {

    public static String concat(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    /** prefix + n */
    public static String concatLongString(long n, String prefix) {
        return prefix + n;
    }

    /** n + suffix */
    public static String concatIntString(long n, String suffix) {
        return n + suffix;
    }

    /** (acc + hash(v)) * mult */
    public static int combineLong(long v, int acc, int mult) {
        return (acc + Long.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int b(int acc, int mult, boolean v) {
        return (acc + Boolean.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineString(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineBoolean(int acc, int mult, boolean v) {
        return (acc + Boolean.hashCode(v)) * mult;
    }

    /** prefix + n */
    public static String h(long n, String prefix) {
        return prefix + n;
    }
}
