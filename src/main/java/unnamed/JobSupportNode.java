/*
 * Node kept in a job's state, either as the whole state or inside a node list; notifyCompletion
 * removes it from whichever holds it. Subclasses supply isCancelling and onCompletion. job must be
 * assigned before getJob, getParent, toString or notifyCompletion is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;

public abstract class JobSupportNode extends LinkedListNode implements Disposable, IncompleteState {
    public JobHandle job;

    @Override // unnamed.IncompleteState
    public final ChildNodeList getChildren() {
        return null;
    }

    public CoroutineJob2 getParent() {
        return getJob();
    }

    public final JobHandle getJob() {
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            return jobHandle;
        }
        // An unassigned job throws an uninitialized-property exception instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override // unnamed.IncompleteState
    public final boolean handlesException() {
        return true;
    }

    public abstract boolean isCancelling();

    public abstract void onCompletion(Throwable th);

    public final String toString() {
        return getClass().getSimpleName() + '@' + Nullable.hexAddress(this) + "[job@" + Nullable.hexAddress(getJob()) + ']';
    }

    @Override // unnamed.Disposable
    public final void notifyCompletion() {
        JobHandle jobHandle = getJob();
        while (true) {
            Object state = jobHandle.currentState();
            if (!(state instanceof JobSupportNode)) {
                // A non-node state with a child list has this node unlinked from that list; any
                // other non-node state has nothing to remove.
                if (state instanceof IncompleteState && ((IncompleteState) state).getChildren() != null) {
                    // Unlink this node from the job's node list.
                    while (true) {
                        Object obj = nextRaw();
                        // A RemovedMarker as next means this node was already removed, and a self
                        // link leaves nothing to unlink.
                        if (obj instanceof RemovedMarker) {
                            return;
                        }
                        if (obj == this) {
                            return;
                        }
                        LinkedListNode next = (LinkedListNode) obj;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long j = LinkedListNode.REMOVED_REF_OFFSET;
                        RemovedMarker removedMarker = (RemovedMarker) unsafe.getObjectVolatile(next, j);
                        if (removedMarker == null) {
                            removedMarker = new RemovedMarker(next);
                            unsafe.putObjectVolatile(next, j, removedMarker);
                        }
                        Unsafe unsafe2;
                        long j2;
                        do {
                            unsafe2 = UnsafeHolder.UNSAFE;
                            j2 = LinkedListNode.NEXT_OFFSET;
                            // Swapping next for its marker removes this node, after which
                            // finishRemoval runs on the next node. The swap is retried while next
                            // is unchanged; if next changed, the outer loop reads it again.
                            if (unsafe2.compareAndSwapObject(this, j2, obj, removedMarker)) {
                                next.finishRemoval();
                                return;
                            }
                        } while (unsafe2.getObjectVolatile(this, j2) == obj);
                    }
                }
                return;
            }
            // When another node is the state, this one holds nothing to clear.
            if (state != this) {
                break;
            }
            EmptyState emptyState = ContextRunner.emptyState;
            Unsafe unsafe3;
            long j3;
            do {
                unsafe3 = UnsafeHolder.UNSAFE;
                j3 = JobHandle.STATE_OFFSET;
                // When this node is the whole state, it is swapped for the shared empty state; if
                // another thread changed the state first, the outer loop starts over.
                if (unsafe3.compareAndSwapObject(jobHandle, j3, state, emptyState)) {
                    return;
                }
            } while (unsafe3.getObjectVolatile(jobHandle, j3) == state);
        }
    }
}
