package unnamed;

/** Compose's Modifier under its short name; see {@link ModifierRef}. */
public interface fk2 extends EmptyModifier {
}
