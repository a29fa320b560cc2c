package unnamed;

import androidx.compose.ui.Alignment;

/** The Box receiver under a short name, with R8's static BoxScope.align on the empty modifier (a); see {@link ScopeRef}. */
public interface to {
    static ModifierRef a(Alignment alignment) {
        return ScopeRef.boxAlign(alignment);
    }
}
