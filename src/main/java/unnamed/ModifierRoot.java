package unnamed;

/** Compose's Modifier under another of the code's names (its constants are the empty Modifier); see {@link ModifierRef}. */
public interface ModifierRoot extends Modifier2 {
    ModifierRef INSTANCE = ModifierRef.EMPTY;
    ModifierRef instance = ModifierRef.EMPTY;
}
