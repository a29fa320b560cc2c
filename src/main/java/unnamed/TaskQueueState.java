/*
 * Holds a running flag, a lock object and an initially empty pending list; the constructor throws
 * on a null executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueueState {
    public boolean running;
    public final Object lock;
    public final ArrayList pending;

    public TaskQueueState(Executor executor, QueueCallback callback) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
