package unnamed;

/** The app's palette composition local (see ChatPersona). */
public class ChatThemeLocals {
    public static final ProvidableLocal LocalColors = ChatPersona.LOCAL;
}
