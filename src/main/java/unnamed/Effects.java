package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose's effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope) under the code's
 * names. The code's blocks are Kotlin function objects: a launched block takes the scope and the
 * continuation, a disposable one the DisposableEffectScope.
 */
@SuppressWarnings("unchecked")
public final class Effects {
    private Effects() {
    }

    static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> launched(Object block) {
        return (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) block;
    }

    static Function1<DisposableEffectScope, DisposableEffectResult> disposable(Object block) {
        return (Function1<DisposableEffectScope, DisposableEffectResult>) block;
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, launched(block), composer, 0);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, launched(block), composer, 0);
    }

    public static void launchedEffectTriple(Object key1, Object key2, Object key3, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, launched(block), composer, 0);
    }

    public static void launchedEffectArray(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, launched(block), composer, 0);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key, disposable(effect), composer, 0);
    }

    public static void disposableEffectArray(Object[] keys, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, disposable(effect), composer, 0);
    }

    /**
     * LaunchedEffect keyed on three values, in the argument order of the code's merged helper: its
     * block is a function of two arguments (scope and continuation), as a launched block is.
     */
    public static void disposableEffect(int changed, Object block, Composer composer, Object key1, Object key2, Object key3) {
        launchedEffectTriple(key1, key2, key3, block, composer);
    }

    /** rememberCoroutineScope's scope (default context) for the slot the caller remembers it in. */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
