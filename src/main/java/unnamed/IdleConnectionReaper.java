/*
 * Scheduled task whose behaviour is fixed by the constructor used. Variant 0 scans an
 * IdleConnectionPool and closes at most one idle connection per run. The chosen connection is the
 * oldest one idle for baseNanos or more, or, when more than five are idle, the oldest idle one. It
 * returns 0 after an eviction, the nanoseconds left until the oldest idle connection expires,
 * baseNanos when only in-use connections exist, or -1 when none were found. Variant 1 calls its
 * supplier and returns -1.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class IdleConnectionReaper extends ScheduledTask {
    public final int variant;
    public final Object target;

    public IdleConnectionReaper(IdleConnectionPool pool, String s) {
        super(s, true);
        this.variant = 0;
        this.target = pool;
    }

    public IdleConnectionReaper(String s, ValueSupplier supplier) {
        super(s, true);
        this.variant = 1;
        this.target = supplier;
    }

    @Override
    public final long runOnce() {
        switch(this.variant) {
            case 0: {
                // Evict one idle connection if due, otherwise report how long to wait before the next run.
                IdleConnectionPool pool = (IdleConnectionPool)this.target;
                long now = System.nanoTime();
                // A deadline at or before now - baseNanos qualifies for expiry. With baseNanos
                // 5000 and now 100000 the cutoff is 95001, so a deadline of 94000 qualifies.
                // Lowering the cutoff at each match leaves expired on the smallest qualifying
                // deadline.
                long evictIdleAt = now - pool.baseNanos + 1L;
                Iterator iterator = ((ConcurrentLinkedQueue)pool.queue).iterator();
                iterator.getClass();
                PooledConnection evicted = null;
                long earliestIdleAt = Long.MAX_VALUE;
                int idleCount = 0;
                PooledConnection expired = null;
                PooledConnection earliestIdle = null;
                int inUseCount = 0;
                while(iterator.hasNext()) {
                    PooledConnection connection = (PooledConnection)iterator.next();
                    connection.getClass();
                    // The lock makes computeDelay and deadline read as one consistent state per
                    // connection.
                    synchronized(connection) {
                        if(pool.computeDelay(connection, now) > 0) {
                            ++inUseCount;
                        }
                        else {
                            long idleAt = connection.deadline;
                            if(idleAt < evictIdleAt) {
                                evictIdleAt = idleAt;
                                expired = connection;
                            }
                            ++idleCount;
                            if(idleAt < earliestIdleAt) {
                                earliestIdleAt = idleAt;
                                earliestIdle = connection;
                            }
                        }
                    }
                }
                if(expired != null) {
                    evicted = expired;
                }
                else if(idleCount > 5) {
                    evictIdleAt = earliestIdleAt;
                    evicted = earliestIdle;
                }
                else {
                    // -1 matches no deadline, recording that nothing was chosen.
                    evictIdleAt = -1L;
                }
                long delay;
                if(evicted != null) {
                    synchronized(evicted) {
                        delay = 0L;
                        // Rechecked under the lock: if the connection gained queued work or its
                        // deadline moved since the scan, nothing is closed and 0 is returned.
                        if(!evicted.queue.isEmpty() || evicted.deadline != evictIdleAt) {
                            return delay;
                        }
                        evicted.cancelled = true;
                        ((ConcurrentLinkedQueue)pool.queue).remove(evicted);
                    }
                    // The socket is closed after the connection's lock is released.
                    IoUtils.closeQuietly(evicted.socket);
                    if(((ConcurrentLinkedQueue)pool.queue).isEmpty()) {
                        CleanupQueue cleanupQueue = (CleanupQueue)pool.cleaner;
                        synchronized(cleanupQueue.pool) {
                            if(cleanupQueue.needsCleanup()) {
                                cleanupQueue.pool.cleanup(cleanupQueue);
                            }
                        }
                    }
                }
                else {
                    // Example: baseNanos 5000, now 100000 and oldest idle deadline 97000 give
                    // 97000 + 5000 - 100000 = 2000.
                    delay = earliestIdle != null ? earliestIdleAt + pool.baseNanos - now : inUseCount > 0 ? pool.baseNanos : -1L;
                }
                return delay;
            }
            default: {
                ((ValueSupplier)this.target).getValue2();
                return -1L;
            }
        }
    }
}
