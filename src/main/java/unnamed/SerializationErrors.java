package unnamed;

/** The serializers' error helpers: kotlinx.serialization's own exceptions. */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void throwUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwMissingField(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** Kotlin's "Array is empty." of first()/last() (PanTrajectory). */
    /** Logs a message (VoiceMessageSaver case 4's failed draw). */
    public static void log(String message) {
        android.util.Log.w("Cleos", String.valueOf(message));
    }

    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
