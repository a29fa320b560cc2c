/*
 * Forwards to ScrollModifiers with the same arguments. A scroll state here starts at 0, and the
 * vertical scroll keeps the default fling and an unreversed direction.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Another holder of foundation's scroll state and vertical scroll (see ScrollModifiers). */
public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    public static ModifierRef verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }
}
