package unnamed;

/**
 * The chat screen's saveable states' first values (rememberSaveable's init): the camera's photo and video
 * addresses (kinds 4 and 8) start empty, the input's text (9) blank, the hold-to-talk panel (10) closed
 * and unlocked (11).
 */
public final class ArrayStore implements ValueSupplier {
    public final int kind;

    public ArrayStore(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return StateRef.of("");
            case 10:
            case 11:
                return StateRef.of(Boolean.FALSE);
            default:
                return StateRef.of(null);
        }
    }
}
