package unnamed;

import java.util.ArrayList;

/**
 * Buffers pending skips, inserts and remove/move operations and writes them to
 * the {@link Applier}'s operation buffer in coalesced batches.
 */
public final class EditBatcher {
    public boolean pending;
    public Applier applier;
    public final ArrayList<Object> pendingInserts;
    public int removeIndex;
    public final Composer composer;

    /**
     * The slot position reached by the last {@link #seek(boolean)}.
     */
    public int position;
    public int pendingRemove;
    public int pendingSkip;
    public int moveSource;
    public int moveDestination;
    public final Tracker tracker;

    public boolean enabled;

    public EditBatcher(Composer composer, Applier applier) {
        this.composer = composer;
        this.applier = applier;
        this.tracker = new Tracker();
        this.enabled = true;
        this.pendingInserts = new ArrayList<>();
        // -1 marks "no pending index". flushRemoves emits a remove when removeIndex is
        // non-negative and a move otherwise.
        this.removeIndex = -1;
        this.moveSource = -1;
        this.moveDestination = -1;
    }

    /**
     * Cancels the most recently recorded pending operation.
     *
     * <p>This first flushes any buffered remove/move state, then discards the
     * latest pending insert if one exists; otherwise it counts one more
     * pending skip.
     */
    public final void discard() {
        // Buffered removes or moves are emitted first so they stay ahead of whatever this cancels.
        flushRemoves();
        ArrayList<Object> ptr = this.pendingInserts;
        if (!ptr.isEmpty()) {
            ptr.remove(ptr.size() - 1);
        } else {
            this.pendingSkip++;
        }
    }

    /**
     * Writes the pending skip count and then the pending inserts to the
     * {@link Applier}'s operation buffer.
     */
    public final void flushInserts() {
        int skip = this.pendingSkip;
        if (skip > 0) {
            OpBuffer buf = this.applier.ops;
            buf.push(RepeatOp.INSTANCE);
            // The count goes into the first data slot of the op just pushed, found as the buffer
            // size minus the top frame's start.
            buf.data[buf.size - buf.frames[buf.frameCount - 1].start] = skip;
            this.pendingSkip = 0;
        }
        ArrayList<Object> ptr = this.pendingInserts;
        if (!ptr.isEmpty()) {
            Applier applier = this.applier;
            int size = ptr.size();
            // The values are copied into an array so the pushed op still holds them after the list
            // is cleared below.
            Object[] values = new Object[size];
            for (int i = 0; i < size; i++) {
                values[i] = ptr.get(i);
            }
            applier.getClass();
            if (size != 0) {
                OpBuffer buf = applier.ops;
                buf.push(ArrayForEach.INSTANCE);
                ComposeUtils.setSlotValue(buf, 0, values);
            }
            ptr.clear();
        }
    }

    /**
     * Flushes any pending remove or move operation to the applier's operation
     * buffer.
     */
    public final void flushRemoves() {
        int pendingRemove = this.pendingRemove;
        if (pendingRemove > 0) {
            int remove = this.removeIndex;
            if (remove >= 0) {
                // Pending skips and inserts are written first so the buffer keeps the order in
                // which they were recorded.
                flushInserts();
                OpBuffer buf = this.applier.ops;
                buf.push(TwoArgOp.DEFAULT);
                int idx = buf.size - buf.frames[buf.frameCount - 1].start;
                buf.data[idx] = remove;
                buf.data[idx + 1] = pendingRemove;
                this.removeIndex = -1;
            } else {
                int to = this.moveDestination;
                int from = this.moveSource;
                flushInserts();
                OpBuffer buf = this.applier.ops;
                buf.push(PathDrawer.INSTANCE);
                int idx = buf.size - buf.frames[buf.frameCount - 1].start;
                // Move layout: slot 0 holds the source, slot 1 the destination and slot 2 the
                // count.
                buf.data[idx + 1] = to;
                buf.data[idx] = from;
                buf.data[idx + 2] = pendingRemove;
                this.moveSource = -1;
                this.moveDestination = -1;
            }
            this.pendingRemove = 0;
        }
    }

    /** Advances to one of the two slot table positions, selected by the flag. */
    public final void seek(boolean useHigh) {
        SlotBounds table = this.composer.slotTable;
        int key = useHigh ? table.high : table.low;
        // Example: position 5 and target 12 push one op with offset 7 and set position to 12. A
        // zero or negative offset pushes nothing and leaves position unchanged.
        int offset = key - this.position;
        if (offset < 0) {
            Logger2.log("Tried to seek backward");
        }
        if (offset > 0) {
            OpBuffer buf = this.applier.ops;
            buf.push(EmitOp.DEFAULT_OP);
            buf.data[buf.size - buf.frames[buf.frameCount - 1].start] = offset;
            this.position = key;
        }
    }

    /**
     * Records a range of nodes to remove, batching removals at the same index
     * so they can be emitted as a single remove directive later.
     *
     * <p>If the same {@code index} is provided, the range extends the
     * existing pending remove length. If a different index is given, the
     * pending remove or move is flushed first, then the new range is tracked.
     */
    public final void removeRange(int index, int length) {
        // Zero or negative lengths are ignored.
        if (length > 0) {
            if ((index >= 0 ? 1 : 0) == 0) {
                Logger2.log("Invalid remove index " + index);
            }
            // Repeated removals at one index merge: removeRange(3, 2) then removeRange(3, 4) give
            // one remove of 6 at index 3.
            if (this.removeIndex == index) {
                this.pendingRemove += length;
            } else {
                flushRemoves();
                this.removeIndex = index;
                this.pendingRemove = length;
            }
        }
    }
}
