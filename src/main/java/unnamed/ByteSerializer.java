/*
 * Serializes a byte: writing narrows any Number to a byte and passes it to the encoder, reading
 * returns the decoder's byte, and both share one primitive descriptor.
 */
package unnamed;

public final class ByteSerializer implements DeserializationStrategy {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final ByteDescriptor byteDescriptor = new ByteDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

    @Override
    public final void serialize(AnimationSpecs encoder, Object value) {
        // Narrowing keeps only the low eight bits, so an Integer 300 is written as 44.
        encoder.encodeByte(((Number) value).byteValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return byteDescriptor;
    }
}
