package unnamed;

/** The app's palette composition local under the names its screens read it by (see ChatPersona). */
public class LocalContext {
    public static final ProvidableLocal PALETTE = ChatPersona.LOCAL;
    public static final ProvidableLocal colors = ChatPersona.LOCAL;
    public static final ProvidableLocal callContext = ChatPersona.LOCAL;
    public static final ProvidableLocal persona = ChatPersona.LOCAL;
    public static final ProvidableLocal CONTEXT = ChatPersona.LOCAL;
    public static final ProvidableLocal CURRENT = ChatPersona.LOCAL;
    public static final ProvidableLocal KEY = ChatPersona.LOCAL;
}
