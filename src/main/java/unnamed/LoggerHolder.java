package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/** Two composition locals of the chat's message list (PlaybackPanel): primary its features (a {@link NarrativeTitle}), secondary the TA's id. */
public final class LoggerHolder {
    public static final ProvidableLocal primary = new ProvidableLocal(CompositionLocalKt.staticCompositionLocalOf(() -> new NarrativeTitle(java.util.Collections.emptySet())));
    public static final ProvidableLocal secondary = new ProvidableLocal(CompositionLocalKt.staticCompositionLocalOf(() -> 0L));

    private LoggerHolder() {
    }
}
