/*
 * Walks a SnapshotMap through an underlying entry iterator and returns entry wrappers, keys or
 * values depending on mode. It reads one entry ahead: nextEntry is what the next call uses and
 * previousEntry is the one most recently passed, which remove deletes through the map itself. The
 * map's modification count is captured at construction and refreshed after each removal made here.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator2 implements Iterator, MutableIteratorMarker {
    /**
     * 0 yields an IteratorEntry built from this iterator, 1 yields keys, and any other value
     * yields values.
     */
    public final int mode;
    public Map.Entry nextEntry;
    public Map.Entry previousEntry;
    public final SnapshotMap map;
    public final Iterator entries;
    public int expectedModCount;

    public MapIterator2(SnapshotMap snapshotMap, Iterator it, int i) {
        this.mode = i;
        this.map = snapshotMap;
        this.entries = it;
        this.expectedModCount = snapshotMap.getReadableRecord().modCount;
        // Primes the lookahead so hasNext is correct before the first next; for an empty map
        // nextEntry stays null.
        advance();
    }

    public final void advance() {
        this.previousEntry = this.nextEntry;
        Iterator it = this.entries;
        this.nextEntry = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                // In mode 0 advance runs first, so previousEntry becomes the entry being handed
                // out; modes 1 and 2 read nextEntry before advancing.
                advance();
                Map.Entry entry2 = this.previousEntry;
                if (entry2 != null) {
                    return new IteratorEntry(this);
                }
                throw new IllegalStateException();
            case 1:
                Map.Entry entry3 = this.nextEntry;
                if (entry3 == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry3.getKey();
            default:
                Map.Entry entry4 = this.nextEntry;
                if (entry4 == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry4.getValue();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        SnapshotMap snapshotMap = this.map;
        // Only remove compares counts; next and hasNext do not.
        if (snapshotMap.getReadableRecord().modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.previousEntry;
        if (entry != null) {
            snapshotMap.remove(entry.getKey());
            // Cleared so a second remove without a next in between throws IllegalStateException.
            this.previousEntry = null;
            // Refreshed so this iterator's own removal is not later reported as a concurrent
            // change.
            this.expectedModCount = snapshotMap.getReadableRecord().modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
