package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class LocalProviders {

    /** CompositionLocalProvider of several values. */
    public static void provideAll(Object[] values, Object content, androidx.compose.runtime.Composer composer, int changed) { ProvidedValue.provide(values, content, composer, changed); }
}
