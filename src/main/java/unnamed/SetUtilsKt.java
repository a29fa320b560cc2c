/*
 * Set helpers that each forward to Kotlin's SetsKt or CollectionsKt and return a new set, leaving
 * the inputs unchanged.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** The code's name for kotlin.collections set functions (SetsKt, CollectionsKt); each member hands on to them. */
public final class SetUtilsKt {

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /**
     * Removes every element found in elements, keeping set's iteration order.
     */
    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set plusElement(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /**
     * Keeps iterable's order, then appends other's elements not already present.
     */
    public static Set union(Iterable iterable, Iterable other) {
        return CollectionsKt.union(iterable, other);
    }

    public static Set subtract(Iterable iterable, Iterable other) {
        return CollectionsKt.subtract(iterable, other);
    }
}
