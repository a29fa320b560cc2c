package unnamed;

/**
 * Another of the code's names for kotlinx.serialization's KSerializer. Its implementors read
 * through {@link ValueDecoder} and name their descriptor by either getter: each getter hands on to
 * the other, so an implementor overrides one.
 */
public interface ValueSerializer extends ContentConverter {

    Object deserialize(ValueDecoder decoder);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    default TypeDescriptor descriptor() {
        return getDescriptor();
    }

    @Override
    default TypeDescriptor getDescriptor() {
        return descriptor();
    }
}
