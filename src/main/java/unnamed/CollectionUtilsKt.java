/*
 * Adapts Kotlin's Iterable, List and Set extensions for Java callers, several of them under two or
 * three names that reach the same stdlib call. Every joinToString name funnels into one method
 * that settles the default-argument mask, and takeLast takes its count before the list. wrapIndex
 * alone carries its own logic: it maps an index of a reversed view onto the backing list after
 * checking the range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/** The code's name for kotlin.collections Iterable/List functions (CollectionsKt); each member hands on to it. */
public final class CollectionUtilsKt {

    /** joinToString$default without limit/truncated: mask bits 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Mask bits choose defaults: 1 is separator ", ", 2 is an empty prefix, 4 is an empty
        // postfix, and 32 is no transform. For example, mask 6 with separator "|" on [1, 2, 3]
        // gives "1|2|3".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // join, p0 and joinToString$default all route through joinToString, so the same mask rules
        // apply to each.
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String p0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static Object first(Iterable iterable) {
        // Throws NoSuchElementException on an empty iterable; the OrNull variant returns null
        // instead.
        return CollectionsKt.first(iterable);
    }

    public static Object firstItem(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        // Returns null when the iterable is empty and also when its first element is null, so a
        // null result alone can't tell the two apart.
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object last(Iterable iterable) {
        // Throws NoSuchElementException when empty. A List is read at its last index, while any
        // other iterable is walked to its end.
        return CollectionsKt.last(iterable);
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    public static boolean contains(Iterable iterable, Object element) {
        // Matching uses equals, so a null element matches a null entry. A Collection answers
        // through its own contains.
        return CollectionsKt.contains(iterable, element);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List drop(Iterable iterable, int n) {
        // A negative n throws. Dropping at least the size leaves an empty list.
        return CollectionsKt.drop(iterable, n);
    }

    public static List skipFirst(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** dropLast(1) */
    public static List dropLast(List list) {
        // Removes only the final element. An empty list stays empty, because the kept count is
        // clamped at zero.
        return CollectionsKt.dropLast(list, 1);
    }

    public static ArrayList chunked(Iterable iterable, int size) {
        // Size must be positive, and the last chunk may be shorter. For example, chunked([a, b, c,
        // d, e], 2) gives [[a, b], [c, d], [e]].
        return (ArrayList) CollectionsKt.chunked(iterable, size);
    }

    public static List distinct(Iterable iterable) {
        // Keeps the first of each equal group in encounter order. For example, [b, a, b] gives [b,
        // a].
        return CollectionsKt.distinct(iterable);
    }

    public static List reversed(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sortWith(Iterable iterable, Comparator comparator) {
        // Copies and sorts exactly like sortedWith, leaving the iterable in its original order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList toMutableList(Collection collection) {
        // Gives an ArrayList copy, so the cast holds and later edits don't reach the source.
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set toSet(Iterable iterable) {
        // Drops duplicates while keeping first-seen order.
        return CollectionsKt.toSet(iterable);
    }

    public static Set copyToSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList concatLists(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList plus(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static ArrayList plusElement(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** Set.minus(Iterable) */
    public static Set minus(Iterable set, Iterable elements) {
        // The first argument must be a Set, or the cast throws ClassCastException. The result
        // holds the set's elements that are absent from elements.
        return SetsKt.minus((Set) set, elements);
    }

    public static long sumLongs(Iterable<Long> iterable) {
        // Adds as plain long, so an empty iterable gives 0 and an overflowing total wraps around.
        return CollectionsKt.sumOfLong(iterable);
    }

    /** The reversed view's index into its backing list. */
    public static int wrapIndex(int index, List list) {
        // The last index is size - 1, so for an empty list it is -1 and every index fails the
        // check below.
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        // Mirrors the index. With 5 elements the last index is 4, so 0 maps to 4 and 4 maps to 0.
        return lastIndex - index;
    }

    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // One more name for the mask-resolving join.
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
