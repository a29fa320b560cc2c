package unnamed;

/**
 * The code's name for kotlinx.serialization's KSerializer, as the app's generated serializers
 * implement it: they read through {@link Decoder} and write through one of the code's encoder
 * names. The real formats call the real serialize/deserialize, which hand on to those with the
 * real encoder or decoder wrapped. The serialize overloads hand on down the chain
 * AnimationSpecs, CompositeEncoder, Encoder, ValueEncoder, so an implementor overrides one.
 */
public interface DeserializationStrategy extends rx1 {

    Object deserialize(Decoder decoder);

    default void serialize(AnimationSpecs encoder, Object value) {
        serialize((CompositeEncoder) encoder, value);
    }

    default void serialize(CompositeEncoder encoder, Object value) {
        serialize((Encoder) encoder, value);
    }

    default void serialize(Encoder encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        serialize((kotlinx.serialization.encoding.Encoder) encoder, value);
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(EncoderAdapter.wrap(encoder), value);
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(DecoderAdapter.wrap(decoder));
    }
}
