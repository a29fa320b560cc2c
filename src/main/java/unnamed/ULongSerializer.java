/*
 * Serializes UnsignedLong values as an inline kotlin.ULong wrapper around the long serializer, so
 * the raw 64-bit value is written and read back unchanged.
 */
package unnamed;

public final class ULongSerializer implements DeserializationStrategy {
    public static final SerialDescriptor descriptor;
    public static final ULongSerializer INSTANCE;

    static {
        ULongSerializer serializer = new ULongSerializer();
        INSTANCE = serializer;
        descriptor = ColorUtils.inlineDescriptor(LongSerializer.INSTANCE, "kotlin.ULong");
    }

    @Override
    public final void serialize(AnimationSpecs encoder, Object value) {
        long raw = ((UnsignedLong) value).value;
        // The value goes through encodeInline with this descriptor, so the format sees the wrapper
        // before the long.
        encoder.encodeInline(descriptor).encodeLong(raw);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Mirrors serialize: the decoded long is wrapped with no range check.
        long raw = decoder.decodeInline(descriptor).decodeLong();
        return new UnsignedLong(raw);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
