package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ColorUtils {
    public static void launchedEffect(Object block, androidx.compose.runtime.Composer composer, Object key) { Effects.launchedEffect(block, composer, key); }

    public static void launchedEffectWithTwoKeys(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectPair(key1, key2, block, composer); }

    public static void launchedEffectWithThreeKeys(Object key1, Object key2, Object key3, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectTriple(key1, key2, key3, block, composer); }

    public static void disposableEffect(Object key, Object effect, androidx.compose.runtime.Composer composer) { Effects.disposableEffect(key, effect, composer); }

    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) { return Effects.createCoroutineScope(composer); }

    /** material3's AlertDialog (ComposeHelpers.itemSheet; see {@link DialogUtils}). */
    public static void alertDialog(Object onDismiss, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, androidx.compose.runtime.Composer composer, int changed,
            int mask) {
        DialogUtils.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, mask);
    }

    /** The boxing of an Int result nothing reads (Integer.valueOf). */
    public static Integer reportDeleted(int count) { return count; }

    /** Modifier.background(color, shape). */
    public static ModifierRef background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** Color(argb): the packed colour of an ARGB value. */
    public static long fromArgb(long argb) {
        return ArgbColors.fromArgb(argb);
    }

    /** Color(argb) under the location picker's name. */
    public static long color(long argb) {
        return fromArgb(argb);
    }

    /** Color.toArgb(). */
    public static int toArgb(long color) {
        return ArgbColors.toArgb(color);
    }

    /** Color.Black, packed (the icon fills of ComposeContentLambda kind 8). */
    public static final long BLACK = BlackColor.BLACK;

    /** Color.copy(alpha): the packed colour with the alpha given (ComposeContentLambda's placeholders). */
    public static long withAlpha(float alpha, long color) {
        return BlackColor.withAlpha(alpha, color);
    }

    /** alertDialog under the name VoiceCallPanels.showMessageActions calls. */
    public static void dialog(Object onDismiss, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, androidx.compose.runtime.Composer composer, int changed,
            int mask) {
        alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, mask);
    }

    /** The chat's location picker (ChatScreenDialogs.locationDialog): its dismiss and its pick. */
    public static void confirmDialog(ValueSupplier onDismiss, BinaryFunction onSend, androidx.compose.runtime.Composer composer, int changed) { ChatScreenDialogs.locationDialog(onDismiss, onSend, composer, 0); }
}
