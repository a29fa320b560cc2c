/*
 * Both methods pass the composer and modifier straight to ModifierMaterializer.materialize and
 * return its result, so either name gives the same ModifierRef.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materialize(composer, modifier) under this name (see {@link ModifierMaterializer}). */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static ModifierRef materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierRef applyModifierScoped(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
