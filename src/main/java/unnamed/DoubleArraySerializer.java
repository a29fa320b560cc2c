/*
 * Serializes double arrays through the PrimitiveSerializer hooks. getSize and writeContent encode
 * an array one element at a time. toBuilder wraps an existing array in a DoubleArrayBuilder,
 * readElement appends decoded doubles to it, and emptyArray supplies a zero-length array.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveSerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final int getSize(Object value) {
        double[] array = (double[]) value;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(StructureDecoder decoder, int index, Object builder) {
        DoubleArrayBuilder arrayBuilder = (DoubleArrayBuilder) builder;
        arrayBuilder.getClass();
        double j = decoder.decodeDoubleElement(descriptor, index);
        // Room is made before the write so position points at a free slot. Position is advanced
        // before the store, so position 3 writes slot 3 and leaves 4.
        SerializerUtils.growForOne(arrayBuilder);
        double[] array = arrayBuilder.buffer;
        int i = arrayBuilder.position;
        arrayBuilder.position = i + 1;
        array[i] = j;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] content = (double[]) obj;
        content.getClass();
        DoubleArrayBuilder arrayBuilder = new DoubleArrayBuilder();
        // The builder uses the given array itself as its buffer, with position at its end, so
        // appended values follow the existing ones. ensureCapacity(10) is then asked for room.
        arrayBuilder.buffer = content;
        arrayBuilder.position = content.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    @Override
    public final Object emptyArray() {
        return new double[0];
    }

    @Override
    public final void writeContent(AnimationSpecs encoder, Object value, int size) {
        double[] array = (double[]) value;
        AnimationSpecs x = encoder;
        x.getClass();
        array.getClass();
        // Writes only the first size elements, and each one is preceded by startElement with its
        // index.
        for (int i = 0; i < size; i++) {
            double d = array[i];
            x.startElement(descriptor, i);
            x.encodeDouble(d);
        }
    }

    public DoubleArraySerializer(ValueSerializer strategy2) {
        super(strategy2);
    }
}
