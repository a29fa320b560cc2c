package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class SetFactory {

    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
