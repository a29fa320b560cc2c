package unnamed;

/**
 * Another of the code's names for kotlinx.serialization's KSerializer. Its implementors write
 * through either serialize overload and name their descriptor by either getter: each pair hands
 * on to the other, so an implementor overrides one of each.
 */
public interface ValueSerializer extends ContentConverter {

    default void serialize(ValueEncoder encoder, Object value) {
        serialize(EncoderAdapter.wrap(encoder), value);
    }

    @Override
    default void serialize(AnimationSpecs encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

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
