package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class States {
    public static StateRef mutableStateOf(Object value) { return StateRef.of(value); }
}
