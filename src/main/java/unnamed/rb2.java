package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class rb2 {

    public static long s(androidx.compose.runtime.Composer composer) { return composer.getCompositeKeyHashCode(); }
}
