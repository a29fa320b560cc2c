package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater.set under the code's names: a node's setter runs on the applier when the node
 * is new or the value differs from the one remembered (other members of the name belong to other
 * parts). The setter is a Kotlin Function2 of the node and the value.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ComposerSetter {

    public static void set(Object setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            apply(value, composer, setter);
        }
    }

    /** The body of set once its test has passed: remember the value and apply the setter. */
    public static void apply(Object value, Composer composer, Object setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, (Function2) setter);
    }

    public static void update(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNodeValue(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /**
     * Updater.reconcile of a layout node: its check that a deactivated node is not updated, as
     * Compose UI's Layout runs it on every composition.
     */
    public static void reconcile(Composer composer) {
        kotlin.jvm.functions.Function1 assertion = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(kotlin.Unit.INSTANCE, (Function2<Object, Object, kotlin.Unit>) (node, unit) -> {
            assertion.invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void apply(Composer composer) {
        reconcile(composer);
    }

    public static void endUpdate(Composer composer) {
        reconcile(composer);
    }

    public static void applyNodeUpdates(Composer composer) {
        reconcile(composer);
    }

    public static void updateKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void emitNode(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void refreshKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void init(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void finishUpdate(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void endSetters(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void commit(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void updater(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void flush(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void finishHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void finish(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void commitKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void commitHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void applyKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }
    public static void throwMissingFieldException(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) { SerializationChecks.throwMissingFieldException(seen, required, descriptor); }
    public static void throwMissingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) { throwMissingFieldException(seen, required, descriptor); }
    public static void missingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) { throwMissingFieldException(seen, required, descriptor); }

    /** BackNavigationAction 9 (SetterRoute): its body is not in the first commit; the value is its title. */
    public static void Screen(String value, ValueSupplier onBack, Composer composer, int changed) {
        RoutePages.Titled(value, onBack, composer, 0);
    }

    /** A filled button in the accent colour with its words (ServiceStatusContent's 测试连接); see {@link ToggleRow#actionButton}. */
    public static void primaryButton(String label, ValueSupplier onClick, Composer composer, int changed) {
        ToggleRow.actionButton(label, true, true, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
