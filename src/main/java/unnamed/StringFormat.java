package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. */
public final class StringFormat {

    /** prefix + n + suffix */
    public static String surround(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String concat(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }
}
