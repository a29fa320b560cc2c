package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class NodeListUtils {

    /** CompositionLocalProvider of several values. */
    public static void provideLocals(Object[] values, Object content, androidx.compose.runtime.Composer composer, int changed) { ProvidedValue.provide(values, content, composer, changed); }

    public static void provideAll(Object[] values, Object content, androidx.compose.runtime.Composer composer, int changed) { ProvidedValue.provide(values, content, composer, changed); }
}
