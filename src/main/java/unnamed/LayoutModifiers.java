package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Layout modifiers under the code's names (ChatSettingsContent2's top bar and scrolling form); each hands on to Compose. */
public final class LayoutModifiers {
    /** The status bar's edge, for windowInsetsPadding. */
    public static final int topInsets = ComposeExtras.topInsets;

    public static ModifierRef windowInsetsPadding(Modifier modifier, int edge) {
        return ModifierRef.of(ComposeExtras.windowInsetsPadding(modifier, edge));
    }

    public static ModifierRef verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ComposeLayout.verticalScroll(modifier, state, enabled);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ComposeLayout.rememberScrollState(composer);
    }
}
