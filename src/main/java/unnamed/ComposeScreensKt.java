package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ComposeScreensKt {

    /** rememberSaveable with the code's saver. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, androidx.compose.runtime.Composer composer, int changed) {
        return StateRef.saveable(inputs, saver, init, composer);
    }
}
