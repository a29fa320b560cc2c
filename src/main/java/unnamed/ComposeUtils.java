package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ComposeUtils {
    public static ComposableLambda5 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberComposable(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 composableContent(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static Object rememberSaveable(Object[] inputs, Object init, androidx.compose.runtime.Composer composer, int changed) { return StateRef.saveable(inputs, init, composer); }
}
