package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class StateUtils {
    public static StateRef mutableStateOf(Object value) { return StateRef.of(value); }

    public static StateRef rememberUpdated(Object value, androidx.compose.runtime.Composer composer) { return StateRef.updated(value, composer); }
}
