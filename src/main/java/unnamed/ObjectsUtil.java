package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ObjectsUtil {
    public static ComposableLambda5 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 H(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }
}
