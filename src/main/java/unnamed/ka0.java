/*
 * Static shortcuts over Kotlin's collection functions: each method passes its arguments straight
 * to one CollectionsKt call, so behaviour on empty or null-bearing input is the library's own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The code's name (obfuscated) for kotlin.collections functions (CollectionsKt); each member hands on to it. */
public final class ka0 {

    public static Set O0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** joinToString$default without limit/truncated: mask bits 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String p0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Each set mask bit swaps the caller's argument for the library default; for example, mask
        // 1 with separator "; " still joins with ", ". A limit of -1 means no truncation.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * Only the separator varies here, with no prefix, postfix or transform.
     */
    public static String p0(Iterable iterable, CharSequence separator) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    /**
     * Returns null on an empty iterable instead of throwing.
     */
    public static <T extends Comparable<? super T>> T s0(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    public static <T extends Comparable<? super T>> T t0(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    public static Object j0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * Throws NoSuchElementException when the iterable is empty, unlike j0.
     */
    public static Object i0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static List F0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List D0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static ArrayList c0(Iterable iterable, int size) {
        return (ArrayList) CollectionsKt.chunked(iterable, size);
    }

    /**
     * The index comes first, and any index out of range, including a negative one, gives null.
     */
    public static Object k0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
