package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class KotlinHelpers {

    /** text ?: fallback */
    public static String orDefault(String text, String fallback) {
        return text != null ? text : fallback;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
