/*
 * Base serializer for list-like values whose elements all use one element serializer. Encoding
 * writes every element in iteration order inside a single structure. Decoding reads one element at
 * a time and hands it to setElement.
 */
package unnamed;

import java.util.Iterator;

public abstract class ListSerializer extends BaseSerializer {
    public final ElementSerializer serializer;

    public ListSerializer(ElementSerializer elementSerializer) {
        this.serializer = elementSerializer;
    }

    public abstract void setElement(int index, Object state, Object value);

    @Override
    public void serialize(AnimationSpecs encoder, Object obj) {
        int size = collectionSize(obj);
        SerialDescriptor descriptor = getDescriptor();
        descriptor.getClass();
        AnimationSpecs composite = encoder.beginStructure(descriptor);
        Iterator iterator = collectionIterator(obj);
        // The loop runs collectionSize times; an iterator with fewer elements makes next() throw
        // NoSuchElementException.
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(getDescriptor(), i, (ElementSerializer) serializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object state) {
        SerialDescriptor descriptor = getDescriptor();
        // Passing null gives the decoder no previous value to update.
        Object value = decoder.decodeSerializableElement(descriptor, index, (ElementSerializer) serializer, null);
        setElement(index, state, value);
    }

}
