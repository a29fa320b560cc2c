package unnamed;

import androidx.compose.ui.Alignment;

/** BoxScope.align on the empty modifier under a short name; see {@link ScopeRef}. */
public final class to {
    private to() {
    }

    public static ModifierRef a(Alignment alignment) {
        return ScopeRef.boxAlign(alignment);
    }
}
