package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ColorOps {
    public static StateRef mutableStateOf(Object value) { return StateRef.of(value); }

    public static StateRef stateOf(Object value) { return StateRef.of(value); }

    public static StateRef wrap(Object value) { return StateRef.of(value); }
}
