package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8's merged statics under this name; only the stdlib's listOf is written here (other members belong to other parts). */
public class la0 {
    /** listOf(vararg elements). */
    public static <T> List<T> C(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
