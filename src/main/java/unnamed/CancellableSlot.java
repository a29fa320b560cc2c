/*
 * A handle for a value stored at an index in a queue's slot array. Calling a locks the queue and
 * checks that the index is not below queue.p() and that the slot still holds this handle. If both
 * hold, it clears the slot through l90.J with l90.x and then calls queue.j().
 */
package unnamed;

public final class CancellableSlot implements aw0 {
    public final zu3 queue;
    public final long index;
    public final Object value;
    public final ov onCancel;

    public CancellableSlot(zu3 queue, long index, Object value, ov onCancel) {
        this.queue = queue;
        this.index = index;
        this.value = value;
        this.onCancel = onCancel;
    }

    @Override
    public void a() {
        synchronized (queue) {
            if (index >= queue.p()) {
                Object[] slotArray = queue.m;
                slotArray.getClass();
                long i = index;
                // The index is masked with the array length minus one, so the length must be a
                // power of two. For example, index 10 with length 8 maps to slot 2.
                if (slotArray[(int)i & (slotArray.length - 1)] == this) {
                    l90.J(
                            slotArray,
                            index,
                            l90.x);
                    queue.j();
                }
            }
        }
    }
}
