/*
 * Runs one of two jobs chosen by i at construction. The name-only constructor sets 0: a watchdog
 * loop that, under WorkQueue.lock, takes the next timed-out WorkQueue entry and calls its
 * onTimeout. The TileWriterState constructor sets 1: a single pass that totals stored bytes and
 * trims when they exceed a limit.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class QueueWorkerThread extends Thread {
    public final int i;

    public QueueWorkerThread(final String s) {
        super(s);
        this.i = 0;
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0:
                while (true) {
                    try {
                        while (true) {
                            // The lock guards WorkQueue.head and the wait for the next timeout;
                            // onTimeout runs after unlocking, so the lock is not held while the
                            // entry reacts.
                            final ReentrantLock lock = WorkQueue.lock;
                            lock.lock();
                            WorkQueue next;
                            try {
                                next = PlayerUiUtils.awaitNextTimeout();
                                // the queue is empty again: stop this watchdog thread
                                if (next == WorkQueue.head) {
                                    WorkQueue.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // A null result skips onTimeout and the loop waits again.
                            if (next != null) {
                                next.onTimeout();
                            }
                        }
                    } catch (InterruptedException ex) {}
                }
            default: {
                // The shared total is reset before accumulate adds the query results, so each run
                // counts from zero.
                TileWriterState.totalBytes = 0L;
                TileWriterState.accumulate(Coroutines.getInstance().query(null));
                final long total = TileWriterState.totalBytes;
                Coroutines.getInstance();
                // Trims only above 629145600 bytes (600 × 1024 × 1024); exactly 629145600 does not
                // trim.
                if (total > 629145600L) {
                    TileWriterState.trim();
                }
                Coroutines.getInstance();
                return;
            }
        }
    }

    /**
     * Setting i to 1 selects the byte-total branch in run.
     */
    public QueueWorkerThread(final TileWriterState state) {
        super();
        this.i = 1;
    }
}
