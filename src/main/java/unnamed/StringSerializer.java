/*
 * Stateless serializer that writes a value as a string and reads one back, described as the
 * primitive "kotlin.String" kind.
 */
package unnamed;

/**
 * Serializer for strings.
 */
public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    public static final PrimitiveTypeDescriptor descriptor =
            new PrimitiveTypeDescriptor("kotlin.String", TypeKind.STRING);

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        String v = (String) value;
        // The cast rejects non-strings, and getClass throws NullPointerException on null before
        // the encoder is reached.
        v.getClass();

        encoder.writeString(v);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readString();
    }

    @Override
    public final TypeDescriptor descriptor() {
        return descriptor;
    }
}
