/*
 * Live Map.Entry view of one slot of a HashMapStorage, reading the key and value arrays at a fixed
 * index. It records the map's modCount when created, and every key or value access compares
 * against it. Any change to modCount after the entry was handed out makes access throw
 * ConcurrentModificationException instead of reading the slot.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntry {
    public final HashMapStorage map;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(HashMapStorage hashMapStorage, int i) {
        this.map = hashMapStorage;
        this.index = i;
        this.expectedModCount = hashMapStorage.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality accepts any Map.Entry with an equal key and value, so it also matches entries
        // from other map types.
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            if (ComposeUtils.areEqual(entry.getKey(), getKey()) && ComposeUtils.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.valuesArray;
        if (values == null) {
            // A null values array makes this throw NullPointerException.
            values.getClass();
        }
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        // The hash is the key hash XOR the value hash, with null counted as 0, matching the
        // Map.Entry contract.
        Object key = getKey();
        int i = 0;
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object value) {
        checkForComodification();
        HashMapStorage hashMapStorage = this.map;
        hashMapStorage.checkIsMutable();
        Object[] values = hashMapStorage.valuesArray;
        if (values == null) {
            // The values array is created lazily and sized to the key capacity, so every index in
            // keysArray has a slot.
            int length = hashMapStorage.keysArray.length;
            if (length < 0) {
                ColorTransferFunction.throwIllegalArgumentMessage("capacity must be non-negative.");
                return null;
            }
            Object[] newValues = new Object[length];
            hashMapStorage.valuesArray = newValues;
            values = newValues;
        }
        int i = this.index;
        Object obj = values[i];
        // Writing a value does not change modCount, so this entry and any others stay valid after
        // setValue.
        values[i] = value;
        return obj;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
