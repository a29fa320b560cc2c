package unnamed;

/** WorkManager's WorkerFactory log tag. */
public final class WorkerFactoryLog {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkerFactory");

    private WorkerFactoryLog() {
    }
}
