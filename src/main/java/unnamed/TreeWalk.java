package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/** The chat's quick-reply matcher as a composition local (PlaybackPanel provides it to the message list). */
public final class TreeWalk {
    public static final ProvidableLocal shapeLocal = new ProvidableLocal(CompositionLocalKt.staticCompositionLocalOf(() -> null));

    private TreeWalk() {
    }
}
