package unnamed;

/** The code's name for a string concatenation of several parts. */
public final class InsetsSyncController {
    private InsetsSyncController() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
