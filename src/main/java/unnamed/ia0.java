package unnamed;

import java.util.Iterator;

/**
 * R8's short name for kotlinx.serialization's collection serializer base (CollectionLikeSerializer):
 * writes size elements through beginCollection and reads them back into the builder, the way the
 * library does; subclasses give the builder and collection hooks.
 */
public abstract class ia0 implements KSerializer {
    private final rx1 elementSerializer;

    public ia0(rx1 elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public abstract jr3 d();

    /** A new builder. */
    public abstract Object e();

    /** The builder's size. */
    public abstract int f(Object builder);

    /** The collection's iterator. */
    public abstract Iterator g(Object collection);

    /** The collection's size. */
    public abstract int h(Object collection);

    /** The collection as a builder. */
    public abstract Object k(Object collection);

    /** The builder as the collection. */
    public abstract Object l(Object builder);

    /** Inserts an element at index. */
    public abstract void m(int index, Object builder, Object element);

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        int size = h(value);
        jr3 descriptor = d();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = g(value);
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Object builder = e();
        int startIndex = f(builder);
        jr3 descriptor = d();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int index = 0; index < size; index++) {
                m(startIndex + index, builder, composite.decodeSerializableElement(descriptor, startIndex + index, elementSerializer, null));
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                    break;
                }
                m(startIndex + index, builder, composite.decodeSerializableElement(descriptor, startIndex + index, elementSerializer, null));
            }
        }
        composite.endStructure(descriptor);
        return l(builder);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return deserialize((kotlinx.serialization.encoding.Decoder) decoder);
    }
}
