package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;
import java.util.Iterator;

/**
 * Two iterators share this class, selected by kind. Kind 0, built from a DropSequence, lazily
 * skips the first count source elements the first time hasNext or next is called. Kind 1 wraps any
 * iterator and pairs each element with a running zero-based position as an IndexedValue. Both
 * kinds are read-only and reject remove.
 */
public final class IndexedIterator implements Iterator, KMutableIterator {
    public final int kind;
    public final Iterator iterator;
    public int index;

    public IndexedIterator(DropSequence sequence) {
        this.kind = 0;
        this.iterator = sequence.source.iterator();
        // For kind 0, index counts the elements still to skip; with count 2 over [a, b, c], the
        // first next skips a and b and returns c.
        this.index = sequence.count;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Skipping also happens in hasNext, so a source shorter than count reports no
                // elements at all.
                while (index > 0 && iterator.hasNext()) {
                    iterator.next();
                    index--;
                }
                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                while (index > 0 && iterator.hasNext()) {
                    iterator.next();
                    index--;
                }
                return iterator.next();
            default: {
                // The kind 1 constructor leaves index at its default 0, so the first element is
                // paired with position 0.
                int current = index;
                index = current + 1;
                // the index wrapped past Integer.MAX_VALUE
                if (current < 0) {
                    ContextRunner.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(current, iterator.next());
            }
        }
    }

    public IndexedIterator(Iterator source) {
        this.iterator = source;
        this.kind = 1;
    }


    @Override
    public final void remove() {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
