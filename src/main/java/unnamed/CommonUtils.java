package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambda.rememberLambda(key, block, composer); }
}
