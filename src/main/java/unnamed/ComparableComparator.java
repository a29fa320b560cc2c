/*
 * Compares two Comparable values in natural order when order is 0 and in reversed order otherwise,
 * by swapping which argument calls compareTo. NATURAL and REVERSE are shared instances, and
 * reversed() returns the opposite one.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
    public static final ComparableComparator NATURAL = new ComparableComparator(0);
    public static final ComparableComparator REVERSE = new ComparableComparator(1);
    public final int order;

    public ComparableComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (order) {
            case 0: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable1 = (Comparable) obj2;
                // These getClass calls make a null argument throw NullPointerException before
                // compareTo runs.
                comparable.getClass();
                comparable1.getClass();
                return comparable.compareTo(comparable1);
            }
            default: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable1 = (Comparable) obj2;
                comparable.getClass();
                comparable1.getClass();
                return comparable1.compareTo(comparable);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        // Any order other than 0, not just 1, reverses to NATURAL.
        switch (order) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }
}
