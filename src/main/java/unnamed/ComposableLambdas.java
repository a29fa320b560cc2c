package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }

    public static ComposableLambda rememberComposable(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }
}
