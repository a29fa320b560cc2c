/*
 * Static forwards to Kotlin collection functions for Java callers, plus a linear interpolation and
 * a debounce adapter. joinToString decodes a default-argument mask in which each set bit replaces
 * its argument with the stdlib default. debounce turns a Flow into a SettledValues that collects
 * it through a callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class ListUtils {

    public static ArrayList concat(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List copyList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString$default without limit/truncated: mask bits 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // For example, mask 6 with separator "; " joins [a, b] as "a; b", because bits 2 and 4
        // replace the prefix and postfix with "". A limit of -1 means nothing is truncated, and
        // bit 32 makes each element use toString.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * The argument order is swapped from the stdlib's list.getOrNull(index). Any out-of-range
     * index, including a negative one, gives null.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object firstElement(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Returns the size when iterable is a Collection, and defaultSize otherwise.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List take(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException.
        return CollectionsKt.take(iterable, n);
    }

    public static ArrayList chunked(Iterable iterable, int size) {
        // The last chunk may be shorter than size, and a size of zero or less throws
        // IllegalArgumentException.
        return (ArrayList) CollectionsKt.chunked(iterable, size);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList plus(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static void throwIndexOverflow() {
        // Always throws ArithmeticException.
        CollectionsKt.throwIndexOverflow();
    }

    /** The value a fraction of the way from start to stop (0 gives start, 1 stop). */
    public static float lerp(float fraction, float start, float stop) {
        // For example, fraction 0.25 from 10 to 30 gives 10 + 20 * 0.25 = 15. Fractions outside
        // 0..1 extrapolate past the ends.
        return start + (stop - start) * fraction;
    }

    /**
     * Flow.debounce (SuspendBlock3 14's persona autosave); the result is collected with a SuspendAction,
     * each settled value handed to it.
     */
    public static SettledValues debounce(kotlinx.coroutines.flow.Flow flow, long timeoutMillis) {
        // A value passes only after timeoutMillis elapse with no newer value, and the latest value
        // is emitted when the flow completes.
        kotlinx.coroutines.flow.Flow debounced = kotlinx.coroutines.flow.FlowKt.debounce(flow, timeoutMillis);
        // Nothing runs until the lambda is invoked. Each invocation collects the debounced flow
        // again and hands every value, with the collector's continuation, to action.
        return (action, continuation) -> debounced.collect((value, c) -> action.invoke(value, c), continuation);
    }
}
