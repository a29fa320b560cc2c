/*
 * Holds the log tag that WorkLogger.tagWithPrefix builds from "WorkForegroundRunnable".
 */
package unnamed;

public abstract class WorkForegroundLog {
    public static final String TAG;

    static {
        String tag = WorkLogger.tagWithPrefix("WorkForegroundRunnable");
        TAG = tag;
    }
}
