package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;

/** WorkManager's policies for unique periodic work as the code names them. */
public final class ExistingPolicy {

    public static final ExistingPeriodicWorkPolicy UPDATE = ExistingPeriodicWorkPolicy.UPDATE;

    private ExistingPolicy() {
    }
}
