package unnamed;

/** Another of the code's names for kotlinx.serialization's Encoder. */
public interface ValueEncoder extends kotlinx.serialization.encoding.Encoder {

    default void writeString(String value) {
        encodeString(value);
    }
}
