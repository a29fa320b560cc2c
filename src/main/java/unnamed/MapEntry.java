/*
 * Mutable key/value entry owned by a SortedEntryMap and ordered by key. compareTo looks only at
 * keys, while equals and hashCode follow the Map.Entry rules over key and value, so two entries
 * can compare as 0 yet be unequal. setValue asks the owner map to check that it is mutable before
 * changing anything.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final SortedEntryMap owner;

    public final Comparable key;

    public Object value;

    public MapEntry(SortedEntryMap owner, Comparable k, Object v) {
        this.owner = owner;
        key = k;
        value = v;
    }

    @Override
    public final int compareTo(Object obj) {
        MapEntry o = (MapEntry) obj;
        // A null key here throws NullPointerException, although equals accepts a null key.
        return key.compareTo(o.key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof Map.Entry) {
                Map.Entry ae = (Map.Entry) o;
                Object ak = ae.getKey();

                if (key == null ? ak == null : key.equals(ak)) {
                    Object av = ae.getValue();
                    if (value == null ? av == null : value.equals(av)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XORs the key and value hashes as Map.Entry requires, so a key and value with equal
        // hashes give 0.
        int result = (key == null ? 0 : key.hashCode());
        result ^= (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The check runs first, so a failing check leaves the old value in place.
        owner.checkMutable();
        Object originalValue = value;
        value = newValue;
        return originalValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
