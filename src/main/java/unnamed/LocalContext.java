package unnamed;

/** The app's palette composition local under the names its screens read it by (see CallContext). */
public class LocalContext {
    public static final ProvidableLocal PALETTE = CallContext.LOCAL;
    public static final ProvidableLocal colors = CallContext.LOCAL;
    public static final ProvidableLocal callContext = CallContext.LOCAL;
    public static final ProvidableLocal persona = CallContext.LOCAL;
    public static final ProvidableLocal CONTEXT = CallContext.LOCAL;
    public static final ProvidableLocal CURRENT = CallContext.LOCAL;
    public static final ProvidableLocal KEY = CallContext.LOCAL;
    /** The backdrop behind a collapsing screen (none unless a screen provides one). */
    public static final ProvidableLocal collapsingState =
            new ProvidableLocal(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null));
}
