/*
 * Static pass-throughs to Kotlin's collection functions, so Java code can build lists and sets
 * from arrays and varargs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** The code's name for kotlin.collections array functions (ArraysKt, SetsKt); each member hands on to them. */
public final class ArrayUtils {

    @SafeVarargs
    public static <T> List<T> listOfNonNull(T... elements) {
        // Null elements are dropped, so listOfNonNull("a", null, "b") gives [a, b].
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        // Duplicates collapse in first-seen order, so setOf(1, 2, 1) gives [1, 2].
        return SetsKt.setOf(elements);
    }

    public static <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies source elements from startIndex up to but not including endIndex into destination
        // from destinationOffset, and returns destination; start 1, end 3, offset 0 copies two
        // elements.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> ArrayList<T> filterNotNull(T[] elements) {
        // The cast holds because Kotlin builds this result in an ArrayList.
        return (ArrayList<T>) ArraysKt.filterNotNull(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
