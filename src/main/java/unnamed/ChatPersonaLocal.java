package unnamed;

/** The app's palette composition local (see ChatPersona). */
public class ChatPersonaLocal {
    public static final ProvidableLocal Key = ChatPersona.LOCAL;
}
