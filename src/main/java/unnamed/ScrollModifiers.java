/*
 * Builds foundation's scroll state and scroll modifiers and wraps each modifier in ModifierRef.
 * rememberScroll, scrollVertically and withScroll forward to rememberScrollState and
 * verticalScroll with the same arguments, so they give the same results. Callers remember a state
 * first and pass that same state to the scroll modifier.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Foundation's scroll state and scroll modifiers under the code's names. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** rememberScrollState() at position 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        // The state starts at scroll position 0, and no changed flags are passed.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static ModifierRef verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        // A null fling behaviour leaves the library's default fling, and false keeps the scroll
        // direction unreversed.
        return ModifierRef.of(ScrollKt.verticalScroll(modifier, state, enabled, null, false));
    }

    public static ModifierRef scrollVertically(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    public static ModifierRef withScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    /** Modifier.horizontalScroll(state). */
    public static ModifierRef horizontalScroll(Modifier modifier, ScrollState state) {
        // Always enabled and never reversed; unlike verticalScroll, callers cannot switch it off.
        return ModifierRef.of(ScrollKt.horizontalScroll(modifier, state, true, null, false));
    }
}
