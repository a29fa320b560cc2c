/*
 * Companion whose serializer call returns the shared SerializerImpl.INSTANCE.
 */
package unnamed;

public final class SerializerCompanion {
    public final InputSource serializer() {
        return SerializerImpl.INSTANCE;
    }
}
