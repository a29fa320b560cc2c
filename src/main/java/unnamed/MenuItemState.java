package unnamed;

/** A Row/Column receiver under another of the code's names, with R8's static forms of its members (fill = weight(1f)); see {@link ScopeRef}. */
public interface MenuItemState {
    static ModifierRef fill() {
        return ModifierRef.of(ScopeRef.weight(1.0f, true));
    }

    static ModifierRef create() {
        return ModifierRef.EMPTY;
    }

    static ModifierRef instance() {
        return ModifierRef.EMPTY;
    }
}
