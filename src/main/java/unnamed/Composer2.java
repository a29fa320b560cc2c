package unnamed;

import androidx.compose.ui.Alignment;

/** The code's name for a layout receiver (a Box, Column, Row or lazy-item scope); see {@link ScopeRef}. */
public interface Composer2 {
    /** BoxScope.align(Modifier, alignment). */
    static ModifierRef align(Alignment alignment) {
        return ScopeRef.boxAlign(alignment);
    }
}
