/*
 * Adds one-letter default methods to kotlinx.serialization's CompositeDecoder, each forwarding
 * unchanged to a standard decoding call. A deserializer can use them to read element indexes,
 * strings, ints or nested values, and then end the structure.
 */
package unnamed;

/** The code's name for kotlinx.serialization's CompositeDecoder. */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {

    // R8's short names, as ConfigurationBackupSerializer calls them.
    default int i(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Returns the index of the next element to read, or CompositeDecoder.DECODE_DONE (-1) once
        // the structure has no more elements.
        return decodeElementIndex(descriptor);
    }

    default String o(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default int x(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    /**
     * Passes previousValue through as given, so the deserializer can merge into an existing value.
     */
    default Object w(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default void r(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
