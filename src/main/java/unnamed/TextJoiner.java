package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. */
public final class TextJoiner {

    public static String join(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }
}
