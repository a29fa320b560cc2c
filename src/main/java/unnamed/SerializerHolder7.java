/*
 * Supplies the shared LetterRouteSerializer instance as the deserialization strategy.
 */
package unnamed;

public final class SerializerHolder7 {
    public final DeserializationStrategy serializer() {
        return LetterRouteSerializer.INSTANCE;
    }
}
