package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class IterableUtils {

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
