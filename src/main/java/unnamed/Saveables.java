package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class Saveables {
    public static Object rememberSaveable(Object[] inputs, Object init, androidx.compose.runtime.Composer composer, int changed) { return StateRef.saveable(inputs, init, composer); }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, androidx.compose.runtime.Composer composer, int changed) { return StateRef.saveable(inputs, saver, init, composer); }
}
