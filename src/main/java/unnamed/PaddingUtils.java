package unnamed;

/** Compose runtime helpers and foundation-layout padding (handed on to {@link Paddings}) under this name (other members of the name belong to other parts). */
public class PaddingUtils {

    public static int currentHash(androidx.compose.runtime.Composer composer) { return composer.getCompoundKeyHash(); }

    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float all) {
        return Paddings.all(modifier, all);
    }

    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingXY(modifier, horizontal, vertical);
    }

    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom), all four given. */
    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return Paddings.all(modifier, all);
    }

    public static ModifierRef paddingEdges(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingSides(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingXY(modifier, horizontal, vertical);
    }

    public static ModifierRef paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingValues(start, top, end, bottom, mask);
    }

    public static ModifierRef paddingValues(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    public static ModifierRef paddingWithDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static ModifierRef paddingWithDefaults(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    /** Modifier.clip(shape). */
    public static ModifierRef clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Clips.clip(modifier, shape);
    }

    /** clipToBounds. */
    public static ModifierRef clip(androidx.compose.ui.Modifier modifier) {
        return Clips.clipToBounds(modifier);
    }

    /** BackNavigationAction 11 (HelpRoute, 我's 帮助): its body is not in the first commit; toLog opens 查找聊天记录. */
    public static void Screen(ValueSupplier onBack, ValueSupplier toLog, androidx.compose.runtime.Composer composer, int changed) {
        RoutePages.Help(onBack, toLog, composer, 0);
    }

    /** The chat's info dialog (ChatScreenDialogs.infoDialog). */
    public static void infoDialog(ValueSupplier onDismiss, androidx.compose.runtime.Composer composer, int changed) { ChatScreenDialogs.infoDialog(onDismiss, composer, 0); }

    /** WindowInsets.asPaddingValues, its bottom read in dp. */
    public static InsetPadding asPaddingValues(androidx.compose.foundation.layout.WindowInsets insets, androidx.compose.runtime.Composer composer) { return new InsetPadding(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(insets, composer, 0)); }
}
