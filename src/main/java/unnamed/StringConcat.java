package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. */
public final class StringConcat {

    public static String of(String prefix, long n) {
        return prefix + n;
    }

    public static String append(String prefix, long n) {
        return prefix + n;
    }

    /** prefix + n */
    public static String withPrefix(long n, String prefix) {
        return prefix + n;
    }

    public static String join(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    /** prefix + n + suffix */
    public static String surround(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String concat(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String concatFiveStrings(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    /** prefix + n */
    public static String concatLongString(long n, String prefix) {
        return prefix + n;
    }

    public static String concatStrings(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    /** prefix + n + suffix */
    public static String concatIntString(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
