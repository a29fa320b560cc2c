package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Modifier helpers under another of the code's names: materialize and the vertical scroll. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ModifierRef applyModifierScoped(Composer composer, Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }

    public static ModifierRef applyModifierWithScope(Composer composer, Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }

    /** Kotlin's checkcast to a function of the given arity (a ComposedModifier's factory, an observer action). */
    public static Object checkFunctionType(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
