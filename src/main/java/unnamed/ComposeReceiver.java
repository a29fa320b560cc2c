package unnamed;

/** A Box receiver under another of the code's names, with R8's static forms of BoxScope.align and matchParentSize (b); see {@link ScopeRef}. */
public interface ComposeReceiver {
    static ModifierRef align(androidx.compose.ui.Alignment alignment) {
        return ScopeRef.boxAlign(alignment);
    }

    static ModifierRef b() {
        return ScopeRef.matchParentSize();
    }
}
