package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class Lexer {
    public static StateRef mutableStateOf(Object value) { return StateRef.of(value); }

    public static StateRef stateOf(Object value) { return StateRef.of(value); }

    public static StateRef rememberState(Object value, androidx.compose.runtime.Composer composer) { return StateRef.updated(value, composer); }

    public static StateRef rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) { return StateRef.updated(value, composer); }
}
