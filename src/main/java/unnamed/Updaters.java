package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class Updaters {

    public static void set(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void commitKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }
}
