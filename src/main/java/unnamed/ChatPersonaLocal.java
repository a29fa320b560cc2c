package unnamed;

/** The app's palette composition local (see CallContext). */
public class ChatPersonaLocal {
    public static final ProvidableLocal Key = CallContext.LOCAL;
}
