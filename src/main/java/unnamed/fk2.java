package unnamed;

/** Compose's Modifier under its short name; see {@link ModifierRef}. `d(other)` is then. */
public interface fk2 extends EmptyModifier {
    default ModifierRef d(androidx.compose.ui.Modifier other) {
        return then(other);
    }
}
