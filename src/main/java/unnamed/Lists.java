/*
 * Static pass-throughs to Kotlin's CollectionsKt for Java callers: each method forwards its
 * arguments unchanged and returns the stdlib result, keeping no state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class Lists {

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    public static Object last(Iterable iterable) {
        // On an empty iterable last throws NoSuchElementException, while lastOrNull returns null.
        return CollectionsKt.last(iterable);
    }

    public static ArrayList toMutableList(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List take(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException; an n past the size gives every element.
        return CollectionsKt.take(iterable, n);
    }
}
