package unnamed;

/** Compose's Modifier (the companion's type) under its short name; {@code b} is Modifier itself. */
public interface ck2 extends fk2 {
    ModifierRef b = ModifierRef.EMPTY;
}
