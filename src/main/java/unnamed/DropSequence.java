/*
 * Sequence that skips the first count items of the wrapped sequence, iterating through an
 * IndexedIterator over this object, while drop folds a further skip into one wrapper where the sum
 * fits in an int.
 */
package unnamed;

import java.util.Iterator;

public final class DropSequence implements ItemSequence, FloatConverter {
    public final int count;
    public final ItemSequence sequence;

    public DropSequence(ItemSequence sequence, int count) {
        sequence.getClass();
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            ColorTransferFunction.throwIllegalArgumentWithCode(count, 46, "count must be non-negative, but was ");
            // If the helper returns, throw null raises a NullPointerException, so a negative count
            // never yields an object.
            throw null;
        }
    }

    @Override // unnamed.FloatConverter
    public final ItemSequence drop(int i) {
        // Example: count 5 with drop(3) gives a single DropSequence over the original sequence
        // with count 8, not two nested wrappers.
        int i2 = this.count + i;
        // On overflow the extra drop is layered on top of this sequence.
        if (i2 < 0) {
            return new DropSequence(this, i);
        }
        return new DropSequence(this.sequence, i2);
    }

    @Override // unnamed.ItemSequence
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
