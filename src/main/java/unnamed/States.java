package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class States {
    public static <T> StateRef<T> mutableStateOf(T value) { return StateRef.of(value); }

    /** Compose's `Int.sp` (the packed TextUnit), which R8 merged into this class under the code's names. */
    public static long sp(int value) { return TextUnits.sp(value); }
}
