/*
 * Adapts a ByteArrayWrapper to the library's primitive-array serializer pattern. Reading goes
 * through a ByteStringBuilder that grows as each byte element is decoded, and writing emits the
 * wrapper's bytes one inline element at a time.
 */
package unnamed;

public final class ByteArraySerializer extends PrimitiveSerializer {

    @Override
    public final int collectionSize(Object obj) {
        return ((ByteArrayWrapper) obj).bytes.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        ByteStringBuilder byteStringBuilder = (ByteStringBuilder) obj;
        byteStringBuilder.getClass();
        // Each byte is decoded as its own inline element at the given index, then appended at the
        // builder's current size after the capacity check.
        byte u = compositeDecoder.decodeInlineElement(this.descriptor, index).decodeByte();
        SerializerUtils.ensureCapacity(byteStringBuilder);
        byte[] buffer = byteStringBuilder.buffer;
        int position = byteStringBuilder.size;
        byteStringBuilder.size = position + 1;
        buffer[position] = u;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((ByteArrayWrapper) obj).bytes;
        ByteStringBuilder byteStringBuilder = new ByteStringBuilder();
        // The builder starts with the wrapper's array and its full length, so appended bytes
        // follow the existing ones.
        byteStringBuilder.buffer = bytes;
        byteStringBuilder.size = bytes.length;
        byteStringBuilder.ensureCapacity(10);
        return byteStringBuilder;
    }

    @Override
    public final Object empty() {
        byte[] bytes = new byte[0];
        return new ByteArrayWrapper(bytes);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
        byte[] bytes = ((ByteArrayWrapper) obj).bytes;
        compositeEncoder.getClass();
        // Only the first size bytes are written, each at its own element index.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeInlineElement(this.descriptor, index).encodeByte(bytes[index]);
        }
    }

    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteArrayDescriptor.INSTANCE);

    public ByteArraySerializer(DeserializationStrategy deserializationStrategy) {
        super(deserializationStrategy);
    }
}
