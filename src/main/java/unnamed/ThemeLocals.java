package unnamed;

/** The app's palette composition local (see CallContext). */
public class ThemeLocals {
    public static final ProvidableLocal COLORS = CallContext.LOCAL;
    public static final ProvidableLocal LocalColors = CallContext.LOCAL;
}
