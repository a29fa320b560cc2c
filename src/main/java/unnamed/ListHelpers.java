/*
 * Static forwards to Kotlin's collection extension functions, letting Java callers append to
 * lists, remove duplicates and read the first element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class ListHelpers {

    public static ArrayList plus(Collection collection, Iterable elements) {
        // Returns a new list with the collection's elements followed by all of elements; neither
        // input is changed.
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList plus(Collection collection, Object element) {
        // Java picks this overload only when the argument's static type is not Iterable, so
        // exactly one element is appended.
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List distinct(Iterable iterable) {
        // Keeps the first occurrence of each element by equals, in the original order.
        return CollectionsKt.distinct(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        // Returns null on an empty iterable.
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object first(Iterable iterable) {
        // Throws NoSuchElementException on an empty iterable.
        return CollectionsKt.first(iterable);
    }
}
