package unnamed;

import com.ixlavio.cleos.data.db.AppDatabase;

/** What ChatManager's timed deliveries consult before they retry (AppServices builds it with device check 0). */
public final class RetryPolicy {
    public final AppDatabase database;
    public final ObjectPool calendar;
    public final BackupPreferencesRestorer preferences;
    public final DeviceStateCheck deviceCheck;

    public RetryPolicy(AppDatabase database, ObjectPool calendar, BackupPreferencesRestorer preferences, DeviceStateCheck deviceCheck) {
        this.database = database;
        this.calendar = calendar;
        this.preferences = preferences;
        this.deviceCheck = deviceCheck;
    }
}
