package unnamed;

/** Composer.Empty, the remembered-slot sentinel, under these names (the real one). */
public final class ComposerCompanion {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object EMPTY = Empty;

    private ComposerCompanion() {
    }
}
