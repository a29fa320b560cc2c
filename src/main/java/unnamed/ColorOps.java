package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ColorOps {
    public static <T> StateRef<T> mutableStateOf(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> stateOf(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> wrap(T value) { return StateRef.of(value); }

    /** Kotlin's collectionSizeOrDefault: the size of a Collection, else the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
