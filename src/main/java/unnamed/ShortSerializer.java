/*
 * Singleton serializer for Kotlin Short, described by a ByteDescriptor named kotlin.Short.
 */
package unnamed;

public final class ShortSerializer implements ValueSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();

    public static final ByteDescriptor DESCRIPTOR = new ByteDescriptor("kotlin.Short", ValueKind.SHORT);

    @Override
    public final void serialize(AnimationSpecs encoder, Object value) {encoder.encodeShort(((Number) value).shortValue());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final TypeDescriptor getDescriptor() { return DESCRIPTOR;
    }
}
