package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class CollectionHelpers {

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
