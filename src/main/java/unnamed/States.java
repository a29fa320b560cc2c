package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public final class States {
    private States() {
    }

    public static StateRef mutableStateOf(Object value) { return StateRef.of(value); }
}
