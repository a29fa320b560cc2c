package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8's merged statics under this name: kotlin.collections helpers (CollectionsKt); each member hands on to it. */
public class la0 {
    /** listOf(vararg elements). */
    public static <T> List<T> C(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int o(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
