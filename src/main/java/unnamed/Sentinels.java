package unnamed;

import com.ixlavio.cleos.data.db.AppDatabase;

/** Services AppServices publishes for code that has no reference to it (the wallet tools). */
public final class Sentinels {
    public static TransferService transferService;
    public static AppDatabase database;

    /** The stores a full backup's configuration is restored into (MomentsBackupManager sets them). */
    public static BackupPreferencesRestorer preferenceStore;
    public static EncryptedBackupRestorer secretStore;

    /** Replaces the settings with {@code restored}: the backup's preferences as filterForRestore left them. */
    public static void restorePreferences(java.util.Map<String, StoredValue> preferences, java.util.Map restored) {
        ConfigurationStores.replacePreferences(preferenceStore, restored);
    }

    /** Replaces the secrets (API keys, MCP services) with the backup's. */
    public static void restoreSecrets(java.util.Map<String, String> secrets) {
        ConfigurationStores.replaceSecrets(secretStore, secrets);
    }
}
