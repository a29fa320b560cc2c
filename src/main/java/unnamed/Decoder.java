package unnamed;

/** The code's name for kotlinx.serialization's Decoder. */
public interface Decoder extends kotlinx.serialization.encoding.Decoder {

    @Override
    StructureReader beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
