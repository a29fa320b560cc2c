package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. */
public final class StringFormats {

    /** a + b + c, then n */
    public static StringBuilder startBuilder(long n, String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).append(n);
    }

    /** prefix + n + suffix */
    public static String wrapInt(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** n + suffix */
    public static String concatInt(long n, String suffix) {
        return n + suffix;
    }
}
