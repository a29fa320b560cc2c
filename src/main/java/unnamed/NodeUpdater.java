package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class NodeUpdater {

    public static void set(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void applySetting(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void update(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void reconcile(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void syncKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void applyKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void syncCompositeKey(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void markKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void commit(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }
}
