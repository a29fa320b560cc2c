package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class MutableCollections {

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }
}
