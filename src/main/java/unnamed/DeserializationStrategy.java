package unnamed;

/**
 * The code's name for kotlinx.serialization's KSerializer, as the app's generated serializers
 * implement it: they write through {@link AnimationSpecs} and read through {@link Decoder}. The
 * real formats call the real serialize/deserialize, which hand on to those with the real encoder
 * or decoder wrapped.
 */
public interface DeserializationStrategy extends kotlinx.serialization.KSerializer<Object> {

    void serialize(AnimationSpecs encoder, Object value);

    Object deserialize(Decoder decoder);

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(EncoderAdapter.wrap(encoder), value);
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(DecoderAdapter.wrap(decoder));
    }
}
