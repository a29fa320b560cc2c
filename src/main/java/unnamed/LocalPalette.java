package unnamed;

/** The palette's composition local under the name Coroutines gives it (see {@link CallContext}). */
public final class LocalPalette {
    public static final ProvidableLocal key = CallContext.LOCAL;

    private LocalPalette() {
    }
}
