/*
 * Adapts the app's serializers to kotlinx.serialization's generated descriptor. The constructor
 * wraps a RangeProvider in Children, a GeneratedSerializer that the library can ask for element
 * serializers. Its serialize, deserialize and getDescriptor pass straight through to the wrapped
 * serializer.
 */
package unnamed;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor, built by the app's generated
 * serializers; their getChildren gives the element serializers.
 */
public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements SerialDescriptor {

    public PluginGeneratedSerialDescriptor(String serialName, RangeProvider serializer, int elementsCount) {
        // A null serializer passes null here, so the descriptor gets no source of child
        // serializers.
        super(serialName, serializer == null ? null : new Children(serializer), elementsCount);
    }

    /** Lets the real descriptor ask the app's serializer for its element serializers. */
    private static final class Children implements kotlinx.serialization.internal.GeneratedSerializer<Object> {
        private final RangeProvider serializer;

        Children(RangeProvider serializer) {
            this.serializer = serializer;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // A serializer that is already a GeneratedSerializer answers directly, and any other
            // one is read through getChildren.
            if (serializer instanceof GeneratedSerializer) {
                return ((GeneratedSerializer) serializer).childSerializers();
            }
            DeserializationStrategy[] children = serializer.getChildren();
            kotlinx.serialization.KSerializer<?>[] result = new kotlinx.serialization.KSerializer<?>[children.length];
            // System.arraycopy checks each element against the KSerializer array and throws
            // ArrayStoreException for any child that is not a KSerializer.
            System.arraycopy(children, 0, result, 0, children.length);
            return result;
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            serializer.serialize(encoder, value);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            return serializer.deserialize(decoder);
        }
    }
}
