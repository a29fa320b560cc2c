package unnamed;

/** Another of the code's names for kotlinx.serialization's Encoder and CompositeEncoder together. */
public interface CompositeEncoder extends Encoder {

    @Override
    CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
