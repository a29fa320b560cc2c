package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class NodeUtils {

    /** CompositionLocalProvider of one value. */
    public static void provideValue(Object value, Object content, androidx.compose.runtime.Composer composer, int changed) { ProvidedValue.provide(new Object[]{value}, content, composer, changed); }
}
