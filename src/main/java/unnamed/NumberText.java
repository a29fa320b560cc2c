package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. */
public final class NumberText {

    /** n + suffix */
    public static String concatIntString(long n, String suffix) {
        return n + suffix;
    }
}
