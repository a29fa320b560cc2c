package unnamed;

/** The app's colour palette under another name (see CallContext); the palette object is one of these. */
public class ThemeColors extends ChatPersona {
}
