package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer) under the names the serializable classes use. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Kotlin's Result.throwOnFailure (the coroutine bodies' first step). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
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

    /** Modifier.then (the page's modifier chain). */
    public static ModifierRef append(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return ModifierRef.of(modifier.then(other));
    }

    /**
     * The two modifiers PresetSettingsContent's page puts between fillMaxSize and its padding: what they are is in
     * no file (the page's CollapsingLayout isn't built), so each is the empty Modifier.
     */
    public static final ModifierRef outerModifier = ModifierRef.EMPTY;
    public static final ModifierRef innerModifier = ModifierRef.EMPTY;
}
