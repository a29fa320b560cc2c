package unnamed;

/** Another of the code's names for kotlinx.serialization's Encoder and CompositeEncoder together. */
public interface CompositeEncoder extends Encoder {

    @Override
    CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    // R8's short names, as ConfigurationBackupSerializer calls them.
    default CompositeEncoder r(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default void W(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void N(int index, int value, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void S(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void Y(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
