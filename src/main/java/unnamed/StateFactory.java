package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class StateFactory {
    public static <T> StateRef<T> mutableStateOf(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> mutableState(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> rememberUpdated(T value, androidx.compose.runtime.Composer composer) { return StateRef.updated(value, composer); }

    public static long sp(int value) { return TextUnits.sp(value); }
}
