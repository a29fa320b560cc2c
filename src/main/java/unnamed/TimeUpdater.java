/*
 * Writes a new time into the TimeReceiver held by timeState. It sets the receiver's time field and
 * calls update under a private lock, so concurrent setTime calls run one at a time.
 */
package unnamed;

public final class TimeUpdater {

    public final TimeState timeState;

    public final DatabaseCallback callback;

    public final Object lock = new Object();

    public TimeUpdater(TimeState timeState, DatabaseCallback databaseCallback) {
        this.timeState = timeState;
        this.callback = databaseCallback;
    }

    public final void setTime(long j) {
        synchronized (this.lock) {
            TimeReceiver receiver = (TimeReceiver) this.timeState.target;
            receiver.time = j;
            receiver.update(j);
        }
    }
}
