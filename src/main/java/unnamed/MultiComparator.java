/*
 * Comparator whose rule is chosen by switching_field, with target cast to whatever that rule
 * needs. Variant 3 orders through an OrderComparator and breaks ties by Location time, latest
 * first. Variant 5 puts images whose id is in a list state before those whose id is missing. Any
 * other value compares the integers found at two list indices.
 */
package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// Most variants defer to a wrapped comparator and break ties with a secondary key
public final class MultiComparator implements Comparator {
    public final int switching_field;
    public final Object target;

    public MultiComparator(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int variant = this.switching_field;
        Object target = this.target;
        switch (variant) {
            case 3:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    // The arguments are swapped in the tie-break, so the Location with the larger
                    // getTime sorts first.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((Location) obj2).getTime()))
                            .compareTo((Object) Long.valueOf(((Location) obj).getTime())) : compare;
                }
            case 5:
                {
                    MediaImage appItem = (MediaImage) obj;
                    ReadableState state = (MutableState) target;
                    // A contained id maps to 0 and a missing one to 1, so contained items come
                    // first; for a state list [7] and items with ids 7 and 9, the comparison is 0
                    // against 1.
                    Integer missing = !((List) state.getValue()).contains(appItem.id) ? 1 : 0;
                    MediaImage appItem2 = (MediaImage) obj2;
                    return ((Comparable) missing)
                            .compareTo((Object) Integer.valueOf(!((List) state.getValue()).contains(Long.valueOf(appItem2.id))
                            ? 1 : 0));
                }
            default:
                {
                    // obj and obj2 are indices into target; for a list [5,2] with indices 0 and 1,
                    // the stored values 5 and 2 are compared.
                    int index = ((Number) obj).intValue();
                    ArrayList arrayList = (ArrayList) target;
                    return Comparisons.compareValues((Integer) arrayList.get(index),
                            (Integer) arrayList.get(((Number) obj2).intValue()));
                }
        }
    }
}
