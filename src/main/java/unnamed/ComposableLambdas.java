package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ComposableLambdas {
    public static ComposableLambda5 remember(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberComposable(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }
}
