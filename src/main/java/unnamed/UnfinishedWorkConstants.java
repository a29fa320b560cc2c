/*
 * Log tag for UnfinishedWorkListener and an interval of one hour (3,600,000 ms).
 */
package unnamed;

public abstract class UnfinishedWorkConstants {
    public static final long INTERVAL_MILLIS = 3600000L;
    public static final String TAG = WorkLogger.tagWithPrefix("UnfinishedWorkListener");

    public UnfinishedWorkConstants() {
    }
}
