package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class EffectHelpers {
    public static kotlinx.coroutines.CoroutineScope coroutineScope(androidx.compose.runtime.Composer composer) { return Effects.createCoroutineScope(composer); }

    public static void launchedEffect(Object block, androidx.compose.runtime.Composer composer, Object key) { Effects.launchedEffect(block, composer, key); }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectPair(key1, key2, block, composer); }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectTriple(key1, key2, key3, block, composer); }

    /** Modifier.onSizeChanged: the callback gets each new measured IntSize. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.Modifier onSizeChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
