/*
 * Holds the log tag for Data, built by WorkLogger.tagWithPrefix.
 */
package unnamed;

public abstract class DataConstants {
    public static final String TAG = WorkLogger.tagWithPrefix("Data");
}
