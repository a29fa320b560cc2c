package unnamed;

/** Another name of the serializers' error helpers. */
public final class SerializationFailures {
    private SerializationFailures() {
    }

    public static void unknownIndex(int index) {
        SerializationErrors.throwUnknownIndex(index);
    }
}
