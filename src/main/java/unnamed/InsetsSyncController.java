package unnamed;

/** The code's name for a string concatenation of several parts. */
public final class InsetsSyncController {
    private InsetsSyncController() {
    }

    public static String concat(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }
}
