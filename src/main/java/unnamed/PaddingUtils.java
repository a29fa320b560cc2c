package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class PaddingUtils {

    public static int currentHash(androidx.compose.runtime.Composer composer) { return composer.getCompoundKeyHash(); }
}
