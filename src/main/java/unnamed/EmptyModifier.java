package unnamed;

/** Compose's Modifier under the code's name; see {@link ModifierRef}. */
public interface EmptyModifier extends Modifier2 {
    ModifierRef INSTANCE = ModifierRef.EMPTY;
    ModifierRef instance = ModifierRef.EMPTY;
}
