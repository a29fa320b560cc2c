package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class fw1 {

    public static void J(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void I(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    /** kotlinx.serialization's throwMissingFieldException (a serializer's missing required field). */
    public static void K(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) { SerializationErrors.throwMissingField(seen, required, descriptor); }
}
