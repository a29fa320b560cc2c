package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A row child's weight (RowScope.weight) under the code's name. */
public final class RowWeights {
    /** weight(1f): the width the row's other children leave. */
    public static ModifierRef fillRemaining() {
        return ModifierRef.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
    }
}
