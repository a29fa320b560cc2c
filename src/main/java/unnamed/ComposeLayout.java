package unnamed;

/** Activity and Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ComposeLayout {
    /** material3's date formatter for a pattern and locale, kept in the cache (VoiceMessageSaver case 1). */
    public static java.time.format.DateTimeFormatter createFormatter(String pattern, java.util.Locale locale, java.util.Map<String, Object> cache) { return VoiceMessagePiecesKt.createDateFormatter(pattern, locale, cache); }
    /** The safe-drawing window insets (WindowInsets.safeDrawing) as windowInsetsPadding takes them. */
    public static final Object SAFE_DRAWING = "safeDrawing";
    public static androidx.compose.ui.Modifier windowInsetsPadding(androidx.compose.ui.Modifier modifier, Object insets) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding(modifier); }
    public static ResultLauncher rememberLauncher(Object contract, Object onResult, androidx.compose.runtime.Composer composer, int changed) { return ActivityResultLauncher.remember(contract, onResult, composer); }
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) { return ScrollModifiers.rememberScrollState(composer); }
    public static androidx.compose.foundation.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) { return ScrollModifiers.rememberScrollState(composer); }
    public static ModifierRef verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) { return ScrollModifiers.verticalScroll(modifier, state, enabled); }
    /** Modifier.verticalScroll or horizontalScroll by the flag (a height-limited column passes true, a chip row false). */
    public static ModifierRef scrollable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean vertical) { return vertical ? ScrollModifiers.verticalScroll(modifier, state, true) : ScrollModifiers.horizontalScroll(modifier, state); }
    public static ModifierRef horizontalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) { return ScrollModifiers.horizontalScroll(modifier, state); }
    public static kotlinx.coroutines.flow.MutableStateFlow create(Object value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
    /** A text field's selection handles (SwitchLambda 12 restarts it): foundation draws them itself, nothing here makes that state. */
    public static void renderTextLayout(Object selectionState, androidx.compose.runtime.Composer composer, int changed) { }
    /** DialogActionHandler 11's 关闭 icon: the first commit holds no art for it (ResourceHelper's placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector getCloseIcon() { return ResourceHelper.icon(); }

    /** The call controls' column: the full width (MuteToggleContent). */
    public static final ModifierRef FILL_WIDTH = ModifierRef.of(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f));

    /** Modifier.then. */
    public static ModifierRef combine(androidx.compose.ui.Modifier first, androidx.compose.ui.Modifier second) {
        return ModifierRef.of(first.then(second));
    }
}
