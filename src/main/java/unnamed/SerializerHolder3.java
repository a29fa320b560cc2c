package unnamed;

/**
 * Returns the single ConfigurationBackupSerializer instance, typed as InputSource, on each call.
 */
public final class SerializerHolder3 {
    public final InputSource serializer() {
        return ConfigurationBackupSerializer.INSTANCE;
    }
}
