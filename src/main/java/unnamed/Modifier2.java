package unnamed;

/** Compose's Modifier under the code's name; see {@link ModifierRef}. */
public interface Modifier2 extends Modifier3 {
    ModifierRef EMPTY = ModifierRef.EMPTY;
    ModifierRef INSTANCE = ModifierRef.EMPTY;
    ModifierRef Companion = ModifierRef.EMPTY;
    ModifierRef empty = ModifierRef.EMPTY;
    ModifierRef instance = ModifierRef.EMPTY;
    ModifierRef b = ModifierRef.EMPTY;
}
