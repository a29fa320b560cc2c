/*
 * Returns the shared MessageImageSerializer instance as its deserialization strategy.
 */
package unnamed;

public final class SerializerHolder6 {
    public final DeserializationStrategy serializer() {
        return MessageImageSerializer.INSTANCE;
    }
}
