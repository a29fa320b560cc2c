package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ComposeFactories {
    public static <T> StateRef<T> mutableStateOf(T value) { return StateRef.of(value); }

    /** A text size in sp, packed as TextUnit. */
    public static long sp(int value) { return TextUnits.sp(value); }
}
