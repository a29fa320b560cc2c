package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ChangedBits {

    /** Updater.set of a value (the composer given twice, as the code passes it). */
    public static void set(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    public static void setKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    public static void applyKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    public static void updateKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    /** The body of Updater.set once the caller's test has passed. */
    public static void updateKeyHash(Object value, androidx.compose.runtime.Composer composer, Object sameValue, Object setter) { ComposerSetter.apply(value, composer, setter); }

    public static void ensureKey(Object value, androidx.compose.runtime.Composer composer, Object sameValue, Object setter) { ComposerSetter.apply(value, composer, setter); }
}
