package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ComposableUtils {
    public static ComposableLambda5 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }
    // Foundation's clickable (see Clickables).
    public static ModifierRef clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask); }
    public static ModifierRef clickableWithIndication(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask); }
    /** A top bar's background over the page's backdrop (ChatSettingsContent2 3): the paint's colour in the shape. */
    public static ModifierRef background(androidx.compose.ui.Modifier modifier, ChatPermission backdrop, BackgroundPaint paint, RoundedShape shape, Object highlight) { return ColorUtils.background(modifier, paint.color, shape); }
}
