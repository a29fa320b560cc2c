package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class EffectUtils {
    public static void launchedEffect(Object block, androidx.compose.runtime.Composer composer, Object key) { Effects.launchedEffect(block, composer, key); }

    public static void launchedEffectKeys(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectPair(key1, key2, block, composer); }

    public static void launchedEffectArray(Object[] keys, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectArray(keys, block, composer); }

    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) { return Effects.createCoroutineScope(composer); }

    /** Animatable(initial) for a float (remembered by the caller). */
    public static AnimatableValue animatable(float initial) { return new AnimatableValue(initial); }

    /** Modifier.onSizeChanged. */
    @SuppressWarnings("unchecked")
    public static ModifierRef onSizeChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSize) {
        return ModifierRef.of(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSize));
    }
}
