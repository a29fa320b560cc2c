/*
 * Exposes the singleton MemoryFactSerializer through a serializer() method.
 */
package unnamed;

public final class MemorySerializers {

    public final TypeSerializer serializer() {
        return MemoryFactSerializer.INSTANCE;
    }
}
