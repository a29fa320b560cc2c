package unnamed;

/** Compose's Modifier under RetryItemRow's name (its EMPTY is the empty Modifier); see {@link ModifierRef}. */
public interface FlexModifier extends Modifier2 {
    ModifierRef EMPTY = ModifierRef.EMPTY;
}
