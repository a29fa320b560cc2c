/*
 * Hands a Compose modifier and the current composer to UiModifier.materialize, returning its
 * ModifierRef.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Modifier2Helper {
    private Modifier2Helper() {
    }

    public static ModifierRef apply(Composer composer, Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }
}
