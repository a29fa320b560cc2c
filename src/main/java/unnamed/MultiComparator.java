package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// Most variants defer to a wrapped comparator and break ties with a secondary key
public final class MultiComparator implements Comparator {
    /**
     * This selects the variant. target must be the type that variant casts to, or compare throws
     * ClassCastException.
     */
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
            case 0:
                {
                    // Ties fall back to ascending priority.
                    int compare = ((SortComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((Candidate) obj).priority))
                            .compareTo((Object) Integer.valueOf(((Candidate) obj2).priority)) : compare;
                }
            case 1:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    return compare == 0 ? Comparisons.compareValues(((KeyedEntry) obj).key, ((KeyedEntry) obj2).key) : compare;
                }
            case 2:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((NumberedEntry) obj).id))
                            .compareTo((Object) Long.valueOf(((NumberedEntry) obj2).id)) : compare;
                }
            case 3:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    // Ties put the later Location time first, because obj2 is compared against
                    // obj.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((Location) obj2).getTime()))
                            .compareTo((Object) Long.valueOf(((Location) obj).getTime())) : compare;
                }
            case 4:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) ((ValueEntry) obj).value).compareTo((Object) ((ValueEntry) obj2).value)
                            : compare;
                }
            case 5:
                {
                    MediaImage appItem = (MediaImage) obj;
                    ReadableState state = (MutableState) target;
                    // Items whose id is in the state list get 0 and sort before missing items,
                    // which get 1. The list is read again on every call.
                    Integer missing = !((List) state.getValue()).contains(appItem.id) ? 1 : 0;
                    MediaImage appItem2 = (MediaImage) obj2;
                    return ((Comparable) missing)
                            .compareTo((Object) Integer.valueOf(!((List) state.getValue()).contains(Long.valueOf(appItem2.id))
                            ? 1 : 0));
                }
            case 6:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    // Ties are broken by descending id, with obj2 compared first. Case 7 is the
                    // ascending counterpart.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ItemResult) obj2).id))
                            .compareTo((Object) Long.valueOf(((ItemResult) obj).id)) : compare;
                }
            case 7:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ItemResult) obj).id))
                            .compareTo((Object) Long.valueOf(((ItemResult) obj2).id)) : compare;
                }
            case 8:
                {
                    int compare = ((SortComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((Record) obj).id))
                            .compareTo((Object) Long.valueOf(((Record) obj2).id)) : compare;
                }
            case 9:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    // Ties put the newer createdAt first. Case 10 does exactly the same.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ItemResult) ((RowWrapper) obj2).row).createdAt))
                            .compareTo((Object) Long.valueOf(((ItemResult) ((RowWrapper) obj).row).createdAt)) : compare;
                }
            case 10:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ItemResult) ((RowWrapper) obj2).row).createdAt))
                            .compareTo((Object) Long.valueOf(((ItemResult) ((RowWrapper) obj).row).createdAt)) : compare;
                }
            case 11:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((Record) obj).id))
                            .compareTo((Object) Long.valueOf(((Record) obj2).id)) : compare;
                }
            case 12:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    return compare == 0 ? Comparisons.compareValues(((Candidate) obj).key, ((Candidate) obj2).key) : compare;
                }
            case 13:
                {
                    // obj and obj2 are indices into the list, and the Integers stored there are
                    // compared. An index out of range throws.
                    int index = ((Number) obj).intValue();
                    ArrayList arrayList = (ArrayList) target;
                    return Comparisons.compareValues((Integer) arrayList.get(index),
                            (Integer) arrayList.get(((Number) obj2).intValue()));
                }
            case 14:
                {
                    int compare = ((OrderComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((HistoryItem) obj).timestamp))
                            .compareTo((Object) Long.valueOf(((HistoryItem) obj2).timestamp)) : compare;
                }
            case 15:
                {
                    // target is another MultiComparator, so this chains one more tiebreak onto
                    // that variant's result.
                    int compare = ((MultiComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((HistoryItem) obj).id))
                            .compareTo((Object) Long.valueOf(((HistoryItem) obj2).id)) : compare;
                }
            case 16:
                {
                    int compare = ((KeyComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((NumberedEntry) obj).id))
                            .compareTo((Object) Long.valueOf(((NumberedEntry) obj2).id)) : compare;
                }
            case 17:
                {
                    int compare = ((KeyComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((LocusCourse) obj).id))
                            .compareTo((Object) Long.valueOf(((LocusCourse) obj2).id)) : compare;
                }
            case 18:
                {
                    int compare = ((KeyComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((StampedEntry) obj).stamp))
                            .compareTo((Object) Long.valueOf(((StampedEntry) obj2).stamp)) : compare;
                }
            case 19:
                {
                    int compare = ((KeyComparator) target).compare(obj, obj2);
                    if (compare == 0) {
                        // Ties are ordered by the position of the matching provider, -1 when none matches
                        ProviderRef providerRef = (ProviderRef) obj;
                        // This is a linear scan, so each tied comparison walks the provider list
                        // twice. An unmatched item gets -1 and sorts before every matched one.
                        Iterator iterator = Browser.providers.iterator();
                        int i = 0;
                        int firstIndex = 0;
                        int secondIndex;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            secondIndex = -1;
                            if (!hasNext) {
                                firstIndex = -1;
                                break;
                            }
                            if (CommonUtils.areEqual(((TaskResultHandler) iterator.next()).baseUrl, providerRef.url)) {
                                break;
                            }
                            firstIndex++;
                        }
                        Integer num = firstIndex;
                        ProviderRef providerRef2 = (ProviderRef) obj2;
                        for (TaskResultHandler handler : (List<TaskResultHandler>) Browser.providers) {
                            if (CommonUtils.areEqual(handler.baseUrl, providerRef2.url)) {
                                secondIndex = i;
                                break;
                            }
                            i++;
                        }
                        return ((Comparable) num).compareTo((Object) Integer.valueOf(secondIndex));
                    }
                    return compare;
                }
            case 20:
                {
                    long longValue = ((Number) obj).longValue();
                    IndexLookup lookup = (IndexLookup) target;
                    // Order follows position in the lookup, and equal positions compare as equal.
                    return ((Comparable) Integer.valueOf(lookup.indexOf(longValue)))
                            .compareTo((Object) Integer.valueOf(lookup.indexOf(((Number) obj2).longValue())));
                }
            case 21:
                {
                    int compare = ((Comparator) target).compare(obj, obj2);
                    if (compare == 0) {
                        LayoutNode layoutNode = ((NodeEntry) obj).node;
                        LayoutNode layoutNode2 = ((NodeEntry) obj2).node;
                        // Ties put the lower zIndex first, then the earlier place order when the
                        // zIndex values match.
                        if (layoutNode.getZIndex() == layoutNode2.getZIndex()) {
                            compare = CommonUtils.compareInts(layoutNode.getPlaceOrder(), layoutNode2.getPlaceOrder());
                        } else {
                            compare = Float.compare(layoutNode.getZIndex(), layoutNode2.getZIndex());
                        }
                    }
                    return compare;
                }
            case 22:
                {
                    // This chains onto another variant and breaks remaining ties by ascending
                    // index.
                    int compare = ((MultiComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((NodeEntry) obj).index))
                            .compareTo((Object) Integer.valueOf(((NodeEntry) obj2).index)) : compare;
                }
            case 23:
                {
                    // Case 23 and the default both break ties by ascending value.
                    int compare = ((KeyComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ValueRecord) obj).value))
                            .compareTo((Object) Long.valueOf(((ValueRecord) obj2).value)) : compare;
                }
            default:
                {
                    int compare = ((KeyComparator) target).compare(obj, obj2);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ValueRecord) obj).value))
                            .compareTo((Object) Long.valueOf(((ValueRecord) obj2).value)) : compare;
                }
        }
    }
}
