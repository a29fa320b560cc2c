package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. (the stdlib members only) */
public final class InlineHelpers {

    public static String concat(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }
}
