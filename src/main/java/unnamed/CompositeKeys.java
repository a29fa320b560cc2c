package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class CompositeKeys {

    public static int currentKeyHash(androidx.compose.runtime.Composer composer) { return composer.getCompoundKeyHash(); }
}
