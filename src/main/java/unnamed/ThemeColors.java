package unnamed;

/** The app's colour palette under another name (see ChatPersona); the palette object is one of these. */
public class ThemeColors extends CallContext {
}
