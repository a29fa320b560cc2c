/*
 * Exposes a SetTable as a java.util.Set, forwarding single-element calls to the table and building
 * the bulk operations from its insert, discard and removeAt. Bulk methods report change by
 * comparing the table size before and after, so an addAll whose elements are all present returns
 * false. retainAll walks the table's control longs directly, eight slots per long, removing each
 * occupied slot whose key the given collection lacks. Iteration goes through a ScatterSetIterator
 * built over this adapter.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetAdapter implements MutableSetMarker, Set, MutableCollectionMarker {

    /**
     * Both fields hold the same table; reads go through set and writes through mutableSet.
     */
    public final SetTable set;

    public final SetTable mutableSet;

    public ScatterSetAdapter(SetTable setTable) {
        this.set = setTable;
        this.mutableSet = setTable;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        SetTable setTable = this.mutableSet;
        int i = setTable.size;
        for (Object obj : collection) {
            setTable.insert(obj);
        }
        return i != setTable.size;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.set.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Collection collection2 = collection;
        // An empty collection is contained in any set, including an empty one.
        if (collection2.isEmpty()) {
            return true;
        }
        Iterator it = collection2.iterator();
        while (it.hasNext()) {
            if (!this.set.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ScatterSetAdapter can be equal, even when a different Set holds the same
        // elements.
        return obj != null && obj.getClass() == ScatterSetAdapter.class && this.set.equals(((ScatterSetAdapter) obj).set);
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ScatterSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        SetTable setTable = this.mutableSet;
        int i = setTable.size;
        for (Object obj : collection) {
            setTable.discard(obj);
        }
        return i != setTable.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SetTable setTable = this.mutableSet;
        Object[] objArr = setTable.keys;
        int i = setTable.size;
        long[] jArr = setTable.control;
        // Groups run from index 0 to length, so the last long of the control array is never
        // scanned as a group.
        int length = jArr.length - 2;
        if (length >= 0) {
            for (int i2 = 0; i2 <= length; i2++) {
                long j = jArr[i2];
                // skip control groups that hold no occupied slot
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last: at i2 == length
                    // the complement of 0 is -1 and -1 >>> 31 is 1, while a negative i2 - length
                    // has a non-negative complement whose top bit is 0.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A control byte under 128 marks a slot to test; higher bytes are passed
                        // over.
                        if ((255 & j) < 128) {
                            // Slot index is group times 8 plus byte position, e.g. group 2, byte 3
                            // gives slot 19.
                            int i5 = (i2 << 3) + i4;
                            // Each test scans the whole collection, so cost grows with the table's
                            // slots times the collection's size.
                            if (!CollectionUtilsKt.contains((Iterable) collection, objArr[i5])) {
                                setTable.removeAt(i5);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so the scan ends after it.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
            }
        }
        return i != setTable.size;
    }

    @Override
    public final int size() {
        return this.set.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return PaddingUtils.copyIntoArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.set.toString();
    }

    @Override
    public final Object[] toArray() {
        return PaddingUtils.copyToArray(this);
    }
}
