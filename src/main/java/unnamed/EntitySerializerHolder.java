/*
 * Hands out the shared EntitySerializer.INSTANCE on every serializer() call.
 */
package unnamed;

public final class EntitySerializerHolder {
    public final rx1 serializer() {
        return EntitySerializer.INSTANCE;
    }
}
