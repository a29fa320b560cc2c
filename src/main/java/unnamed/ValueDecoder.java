package unnamed;

/** Another of the code's names for kotlinx.serialization's Decoder. */
public interface ValueDecoder extends kotlinx.serialization.encoding.Decoder {

    default String readString() {
        return decodeString();
    }
}
