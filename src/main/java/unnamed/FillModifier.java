package unnamed;

/** Compose's Modifier under the name the code gives its fill-size modifiers; see {@link ModifierRef}. */
public interface FillModifier extends Modifier2 {
}
