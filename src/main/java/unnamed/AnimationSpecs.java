package unnamed;

/**
 * The code's name for kotlinx.serialization's Encoder and CompositeEncoder together (the app's
 * generated serializers take it as the encoder and get it back from beginStructure).
 */
public interface AnimationSpecs extends kotlinx.serialization.encoding.Encoder, kotlinx.serialization.encoding.CompositeEncoder {

    @Override
    AnimationSpecs beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    /** The index was dropped from these calls; Json and the stock encoders don't look at it. */
    default boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default void encodeIntElement(int index, int value, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }
}
