/*
 * Static wrapper passing the composer and modifier straight to UiModifier.materialize, returning
 * its ModifierRef unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierRef materialize(Composer composer, Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }
}
