package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static ComposableLambda rememberComposable(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static ComposableLambda rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static ComposableLambda composableContent(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static Object rememberSaveable(Object[] inputs, Object init, androidx.compose.runtime.Composer composer, int changed) { return StateRef.saveable(inputs, init, composer); }
}
