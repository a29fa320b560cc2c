package unnamed;

/** The app's palette composition local under another name (see CallContext). */
public class LocalColorScheme {
    public static final ProvidableLocal KEY = CallContext.LOCAL;
}
