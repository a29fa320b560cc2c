package unnamed;

/** Another of the code's names for kotlinx.serialization's Decoder. */
public interface ValueDecoder extends kotlinx.serialization.encoding.Decoder {

    @Override
    StructDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    default String readString() {
        return decodeString();
    }
}
