package unnamed;

/** The app's palette composition local (see CallContext). */
public class ThemeLocals {
    public static final ProvidableLocal COLORS = CallContext.LOCAL;
    public static final ProvidableLocal LocalColors = CallContext.LOCAL;
    /** The style a section's body is drawn with (SharedUtils.TopBar provides the palette's; see SectionStyle). */
    public static final SharedUtilsParts.CompositionLocal localSectionStyle =
            new SharedUtilsParts.CompositionLocal(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null));

    /** The app's card (CardComposables.card) with no padding of its own: the content pads itself. */
    public static void card(androidx.compose.ui.Modifier modifier, Object colors, Object border, Object shape, Object padding,
            Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        CardComposables.card(modifier, null, null, (androidx.compose.ui.graphics.Shape) shape,
                new PaddingValues(0f, 0f, 0f, 0f), (kotlin.jvm.functions.Function3) content, composer, 0, 6);
    }
}
