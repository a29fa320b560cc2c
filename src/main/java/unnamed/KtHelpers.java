package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. (the stdlib members only) */
public final class KtHelpers {

    public static StringBuilder builderOf(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    public static String concat(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    /** A composable lambda's boxed flags, unboxed (its receivers are passed beside them, as R8 outlined it). */
    public static int intArg(Integer flags, Object receiver, Object argument) {
        return flags;
    }
}
