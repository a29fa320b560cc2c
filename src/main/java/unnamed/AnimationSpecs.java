package unnamed;

/** Another of the code's names for kotlinx.serialization's Encoder and CompositeEncoder together. */
public interface AnimationSpecs extends CompositeEncoder {

    @Override
    AnimationSpecs beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    default AnimationSpecs beginEncoding(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }
}
