/*
 * Adapts Kotlin collection calls for Java callers. Most of them return a fresh list or array
 * rather than altering their input. joinToString resolves Kotlin's default-argument mask here,
 * choosing each default itself before the stdlib call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class CollectionUtils {
    /** mapCapacity: a hash map's capacity for this many entries. */
    public static int D(int expectedSize) {
        // Sizes a hash map so that many entries fit without a rehash. Sizes under 3 get one more
        // slot; for example, 12 gives 12 / 0.75 + 1 = 17.
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static float[] toFloatArray(Collection<Float> collection) {
        // Unboxes each Float into a new primitive array, in iteration order.
        return CollectionsKt.toFloatArray(collection);
    }

    public static Object firstOrNullOf(Iterable iterable) {
        // Null both for an empty iterable and when the first element is itself null.
        return CollectionsKt.firstOrNull(iterable);
    }

    /** joinToString$default without limit/truncated: mask bits 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Each set bit picks Kotlin's default: bit 1 gives ", " as separator, bits 2 and 4 give an
        // empty prefix and postfix, and bit 32 gives no transform. Limit -1 means no truncation,
        // so "..." is never appended. For example, mask 7 on [a, b] gives "a, b".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List take(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException. An n past the size returns every element.
        return CollectionsKt.take(iterable, n);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // The sort is stable and goes into a new list, so the source keeps its order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List takeLast(int n, List list) {
        // The count comes first here, while the stdlib takes the list first. For example,
        // takeLast(2, [a, b, c]) gives [b, c].
        return CollectionsKt.takeLast(list, n);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        // A Collection receiver makes plus return an ArrayList, which is what lets this cast
        // succeed.
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList plus(Collection collection, Object element) {
        // Copies the collection and adds the one element at the end.
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static Object firstOrNull(Iterable iterable) {
        // Same call as firstOrNullOf; both names give the same result.
        return CollectionsKt.firstOrNull(iterable);
    }
}
