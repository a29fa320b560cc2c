/*
 * Supplies the shared serializer instance for conversation member entities.
 */
package unnamed;

public final class SerializerHolder2 {
    public final DeserializationStrategy serializer() {
        return ConversationMemberEntitySerializer.INSTANCE;
    }
}
