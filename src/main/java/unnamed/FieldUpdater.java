/*
 * Carries out the AtomicHelper operations on waiter nodes and future state with plain field writes
 * and monitor locks. Each compare-and-set locks the FutureState itself, compares one field with
 * the expected value and writes the update only on a match, returning whether it wrote. setNext
 * and setThread write their node field directly, without a lock.
 */
package unnamed;

public final class FieldUpdater
extends AtomicHelper {
    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean compareAndSetListeners(FutureState future, ListenerNode expected, ListenerNode update) {
        synchronized (future) {
            // The match is by identity (==), so an equal but distinct object counts as a mismatch
            // and the method returns false.
            if (future.listeners == expected) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureState future, Object expected, Object update) {
        synchronized (future) {
            if (future.value == expected) {
                future.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters == expected) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }
}
