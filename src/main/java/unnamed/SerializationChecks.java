package unnamed;

/** Another name of the serializers' error helpers. */
public final class SerializationChecks {
    private SerializationChecks() {
    }

    public static void throwMissingFieldException(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        SerializationErrors.throwMissingField(seen, required, descriptor);
    }
}
