package unnamed;

/**
 * The code's name for kotlinx.serialization's Encoder, used also as the CompositeEncoder that
 * beginStructure gives back. {@link CompositeEncoder} and {@link AnimationSpecs} are the same
 * thing under narrower names.
 */
public interface Encoder extends ValueEncoder, kotlinx.serialization.encoding.CompositeEncoder {

    @Override
    Encoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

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
