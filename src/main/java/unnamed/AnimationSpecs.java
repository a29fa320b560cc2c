package unnamed;

/**
 * The code's name for kotlinx.serialization's Encoder and CompositeEncoder together (the app's
 * generated serializers take it as the encoder and get it back from beginStructure).
 */
public interface AnimationSpecs extends ValueEncoder, kotlinx.serialization.encoding.CompositeEncoder {

    @Override
    AnimationSpecs beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    default AnimationSpecs beginEncoding(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default void endEncoding(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    /** The index was dropped from these calls; Json and the stock encoders don't look at it. */
    default boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldEncodeDefaults(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default void encodeIntElement(int index, int value, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }
}
