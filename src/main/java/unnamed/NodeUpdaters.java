package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class NodeUpdaters {

    public static void set(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void initialize(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void setCompositeHash(androidx.compose.runtime.Composer composer, int hash) { ComposerSetter.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash); }
}
