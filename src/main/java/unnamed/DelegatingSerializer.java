/*
 * Wraps a kotlinx.serialization KSerializer so it fits the code's ValueSerializer type. Serialize
 * and both deserialize overloads pass straight to the wrapped serializer, while the descriptor is
 * wrapped once, at construction.
 */
package unnamed;

/** One of kotlinx.serialization's own serializers under the code's serializer names; every call hands on to it. */
public class DelegatingSerializer implements ValueSerializer {
    private final kotlinx.serialization.KSerializer real;
    private final TypeDescriptor descriptor;

    public DelegatingSerializer(kotlinx.serialization.KSerializer real) {
        this.real = real;
        // Wrapped once here so every getDescriptor call returns the same object.
        this.descriptor = WrappedDescriptor.wrap(real.getDescriptor());
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return real.deserialize(decoder);
    }

    /**
     * Two wrappers are equal when their wrapped serializers are equal. hashCode uses that same
     * serializer, so equal wrappers hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DelegatingSerializer && real.equals(((DelegatingSerializer) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
