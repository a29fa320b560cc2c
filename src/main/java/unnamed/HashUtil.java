package unnamed;


/** The code's name for the string-building helpers R8 outlined from string templates. (the stdlib members only) */
public final class HashUtil {

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** prefix + n */
    public static String concatLongString(long n, String prefix) {
        return prefix + n;
    }

    /** n + suffix */
    public static String concatIntString(long n, String suffix) {
        return n + suffix;
    }
}
