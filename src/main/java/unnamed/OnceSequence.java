/*
 * Wraps a Sequence so it can be iterated only once. iterator atomically takes the stored sequence
 * and clears it, so even concurrent callers get at most one iterator between them, and every later
 * call goes to Errors2.throwIllegalStateMessage.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence {
    public final AtomicReference sequenceRef;

    public OnceSequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        Sequence sequence = (Sequence) this.sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Errors2.throwIllegalStateMessage("This sequence can be consumed only once.");
        return null;
    }
}
