package unnamed;

import androidx.compose.ui.Alignment;

/** BoxScope.align under the code's name: the modifier that places a Box's child by an alignment. */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static ModifierRef align(Alignment alignment) {
        return ModifierRef.of(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, alignment));
    }
}
