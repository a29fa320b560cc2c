package unnamed;

/** The app's palette composition local (see CallContext). */
public class ChatThemeLocals {
    public static final ProvidableLocal LocalColors = CallContext.LOCAL;
}
