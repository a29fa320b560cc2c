package unnamed;

/** The app's colour palette under another name (see ChatPersona). */
public class CallContext extends ChatPersona {
}
