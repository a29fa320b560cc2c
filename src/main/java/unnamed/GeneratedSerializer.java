package unnamed;

/**
 * The code's name for kotlinx.serialization's GeneratedSerializer. Its implementors list their
 * element serializers by either childSerializers or getChildren: each hands on to the other, so
 * an implementor overrides one.
 */
public interface GeneratedSerializer extends RangeProvider, kotlinx.serialization.internal.GeneratedSerializer<Object> {

    @Override
    default kotlinx.serialization.KSerializer<?>[] childSerializers() {
        DeserializationStrategy[] children = getChildren();
        kotlinx.serialization.KSerializer<?>[] result = new kotlinx.serialization.KSerializer<?>[children.length];
        System.arraycopy(children, 0, result, 0, children.length);
        return result;
    }

    @Override
    default DeserializationStrategy[] getChildren() {
        kotlinx.serialization.KSerializer<?>[] children = childSerializers();
        DeserializationStrategy[] result = new DeserializationStrategy[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = children[i] instanceof DeserializationStrategy ? (DeserializationStrategy) children[i] : new DelegatingSerializer(children[i]);
        }
        return result;
    }
}
