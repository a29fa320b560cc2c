package unnamed;

/** StoredBackup.Companion: serializer() is the entry's serializer. */
public final class StoredBackupCompanion {
    public final StoredBackupSerializer serializer() {
        return StoredBackupSerializer.INSTANCE;
    }
}
