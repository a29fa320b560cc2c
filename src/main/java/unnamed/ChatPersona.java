package unnamed;

/** The app's colour palette under another name (see CallContext). */
public class ChatPersona extends CallContext {
}
