package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class MapPickerUtils {
    public static void launchedEffect(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectPair(key1, key2, block, composer); }

    public static void rememberLatestEffect(Object block, androidx.compose.runtime.Composer composer, Object key) { Effects.launchedEffect(block, composer, key); }

    public static void rememberLatestEffectPair(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectPair(key1, key2, block, composer); }

    public static void rememberLatestCallback(Object key, Object effect, androidx.compose.runtime.Composer composer) { Effects.disposableEffect(key, effect, composer); }

    public static void rememberLatestCallbackPair(Object key1, Object key2, Object effect, androidx.compose.runtime.Composer composer) { androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, Effects.disposable(effect), composer, 0); }

    public static void rememberLatestCallbackArray(Object[] keys, Object effect, androidx.compose.runtime.Composer composer) { Effects.disposableEffectArray(keys, effect, composer); }

    /** Opens the link in an app that takes it (a map app or the browser); false when none does. */
    public static boolean openUrlInBrowser(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }
}
