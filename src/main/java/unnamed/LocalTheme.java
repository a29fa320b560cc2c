package unnamed;

/** The palette's composition local under the name the location picker gives it (see {@link CallContext}). */
public final class LocalTheme {
    public static final ProvidableLocal current = CallContext.LOCAL;

    private LocalTheme() {
    }
}
