package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class StateFactory {
    public static StateRef mutableStateOf(Object value) { return StateRef.of(value); }

    public static StateRef mutableState(Object value) { return StateRef.of(value); }

    public static StateRef rememberUpdated(Object value, androidx.compose.runtime.Composer composer) { return StateRef.updated(value, composer); }
}
