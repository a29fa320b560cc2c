/*
 * Pairs a set with an optional owner. Two instances are equal when their sets are equal and au1.h
 * accepts their owners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class KeyedSet {
    /**
     * EMPTY holds the result of ka0.O0 on a new empty list, with no owner.
     */
    public static final KeyedSet EMPTY = new KeyedSet(ka0.O0(new ArrayList()), null);
    public final Set elements;
    public final MapPickerUtils owner;

    public KeyedSet(Set set, MapPickerUtils mapPickerUtils) {
        this.elements = set;
        this.owner = mapPickerUtils;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyedSet) {
            KeyedSet keyedSet = (KeyedSet) obj;
            if (keyedSet.elements.equals(this.elements) && au1.h(keyedSet.owner, this.owner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (set hash + 1517) * 41 plus the owner's hash, or plus 0 when owner is null.
        // For example, set hash 0 and no owner give 62197.
        int i = (this.elements.hashCode() + 1517) * 41;
        MapPickerUtils owner = this.owner;
        return i + (owner != null ? owner.hashCode() : 0);
    }
}
