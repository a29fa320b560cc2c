/*
 * Supplies MessageReactionSerializer.INSTANCE as the serializer, returning the same shared object
 * on each call.
 */
package unnamed;

public final class DataSerializerHolder {
    public final DeserializationStrategy serializer() {
        return MessageReactionSerializer.INSTANCE;
    }
}
