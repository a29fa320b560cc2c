package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose's Modifier under the code's name; see {@link ModifierRef}. */
public interface UiModifier extends Modifier {
    @Override
    default ModifierRef then(Modifier other) {
        ModifierRef self = ModifierRef.of(this);
        return other == Modifier.Companion || other == ModifierRef.EMPTY ? self
                : self == ModifierRef.EMPTY ? ModifierRef.of(other) : ModifierRef.of(new CombinedModifier(self, other));
    }

    /** Composer.materialize: the modifier with its composed() parts expanded. */
    static ModifierRef materialize(Composer composer, Modifier modifier) {
        return ModifierRef.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
