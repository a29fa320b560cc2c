package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class CollectionExtensions {

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
