package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Modifier under the code's name; see {@link ModifierRef}. */
public interface Modifier3 extends UiModifier {
    ModifierRef INSTANCE = ModifierRef.EMPTY;

    static ModifierRef materialized(Composer composer, Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }
}
