package unnamed;

/**
 * The code's copy of a seekable transition state's internals (the served animation library holds
 * the real, private one): its total duration, the snapshot observer that recomputes it, and the
 * running seek.
 */
public abstract class StateHolder2 {
    public long totalDuration;
    public androidx.compose.runtime.snapshots.SnapshotStateObserver observer;
    public kotlin.jvm.functions.Function0 readBlock;
    public SeekAnimation seek;

    /** Drops a seek that is already past the end. */
    public abstract void resetSeek();

    /** Starts seeking once there is a duration. */
    public abstract void startSeek();
}
