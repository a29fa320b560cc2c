package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class PaddingModifiers {

    public static long currentCompositeKeyHash(androidx.compose.runtime.Composer composer) { return composer.getCompositeKeyHashCode(); }
}
