package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer) under the names the serializable classes use. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static LazyValue createStrategy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return Lazies.lazy(mode, initializer);
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return Lazies.lazy(mode, initializer);
    }

    /** rememberScrollState() (PresetSettingsContent's scrolling column). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ComposeLayout.rememberScrollState(composer);
    }

    /** verticalScroll (vertical true) or horizontalScroll over the state (PresetSettingsContent's inner column). */
    public static ModifierRef scrollable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return ComposeLayout.scrollable(modifier, state, vertical);
    }
}
