package unnamed;

/** The code's name for kotlinx.serialization's Decoder. */
public interface Decoder extends ValueDecoder {

    @Override
    StructureReader beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    default StructureReader beginComposite(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }
}
