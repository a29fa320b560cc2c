package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class CollectionExtras {

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
