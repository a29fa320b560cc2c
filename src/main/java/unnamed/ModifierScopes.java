/*
 * applyModifierScoped just forwards composer and modifier to UiModifier.materialize, adding no
 * scope logic.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierScopes {
    private ModifierScopes() {
    }

    public static ModifierRef applyModifierScoped(Composer composer, Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }
}
