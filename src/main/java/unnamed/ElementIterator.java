/*
 * Iterates a HashMapStorage, yielding entries for kind 0, keys for kind 1 and values for any other
 * kind. Each next call checks for concurrent modification, reads the slot at index, records it in
 * lastIndex, bumps index by one and calls initNext; the constructor also calls initNext once. When
 * index is at or past the storage length, next throws through Errors2.throwNoSuchElement.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends FlatBufferTable implements Iterator, IteratorMarker {
    public final int kind;

    public ElementIterator(HashMapStorage hashMapStorage, int i) {
        super(0);
        this.kind = i;
        this.map = hashMapStorage;
        // -1 means next has not yet returned any slot.
        this.lastIndex = -1;
        // Snapshot compared by checkForComodification on each next call.
        this.expectedModCount = hashMapStorage.modCount;
        initNext();
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object element = null;
        switch (i) {
            case 0:
                checkForComodification();
                int i2 = this.index;
                HashMapStorage hashMapStorage = (HashMapStorage) this.map;
                if (i2 < hashMapStorage.length) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    // The entry is built from the storage and the slot index, not from the key and
                    // value read here.
                    element = new BackingMapEntry(hashMapStorage, i2);
                    initNext();
                } else {
                    Errors2.throwNoSuchElement();
                }
                return element;
            case 1:
                checkForComodification();
                int i3 = this.index;
                HashMapStorage hashMapStorage2 = (HashMapStorage) this.map;
                if (i3 < hashMapStorage2.length) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    element = hashMapStorage2.keysArray[i3];
                    initNext();
                } else {
                    Errors2.throwNoSuchElement();
                }
                return element;
            default:
                checkForComodification();
                int i4 = this.index;
                HashMapStorage hashMapStorage3 = (HashMapStorage) this.map;
                if (i4 < hashMapStorage3.length) {
                    this.index = i4 + 1;
                    this.lastIndex = i4;
                    Object[] objArr = hashMapStorage3.valuesArray;
                    // Throws NullPointerException when valuesArray is null, before any indexing.
                    objArr.getClass();
                    // Reads through lastIndex, which was just set to the same slot as i4.
                    element = objArr[this.lastIndex];
                    initNext();
                } else {
                    Errors2.throwNoSuchElement();
                }
                return element;
        }
    }
}
