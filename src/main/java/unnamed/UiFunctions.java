package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class UiFunctions {
    public static ComposableLambda5 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }
}
