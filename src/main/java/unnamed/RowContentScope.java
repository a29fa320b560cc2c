package unnamed;

/** The Row receiver under another of the code's names, with R8's static weight(1f) (fillWeight); see {@link ScopeRef}. */
public interface RowContentScope {
    ScopeRef INSTANCE = ScopeRef.ROW;

    static ModifierRef fillWeight() {
        return ModifierRef.of(ScopeRef.weight(1.0f, true));
    }
}
