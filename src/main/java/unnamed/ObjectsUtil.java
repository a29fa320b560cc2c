package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static ComposableLambda rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static ComposableLambda H(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }
}
