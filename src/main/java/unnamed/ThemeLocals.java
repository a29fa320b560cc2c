package unnamed;

/** The app's palette composition local (see ChatPersona). */
public class ThemeLocals {
    public static final ProvidableLocal COLORS = ChatPersona.LOCAL;
    public static final ProvidableLocal LocalColors = ChatPersona.LOCAL;
}
