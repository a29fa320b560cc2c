/*
 * Pairs a long array with a boolean array of the same length, alongside two locks and two volatile
 * flags.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedBitArray {
    public final boolean[] flags;
    public final long[] values;
    public volatile boolean dirty;
    public volatile boolean closed;
    public final ReentrantLock writeLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();

    public LockedBitArray(int i) {
        // A negative size throws NegativeArraySizeException when values is allocated.
        this.values = new long[i];
        this.flags = new boolean[i];
    }
}
