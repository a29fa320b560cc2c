/*
 * Holds one shared log tag built by Logs.tagWithPrefix from ConstraintTracker.
 */
package unnamed;

public abstract class ConstraintTrackerLog {
    public static final String TAG = Logs.tagWithPrefix("ConstraintTracker");
}
