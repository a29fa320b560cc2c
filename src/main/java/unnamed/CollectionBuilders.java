package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The code's name for kotlin.collections setOf (SetsKt). */
public final class CollectionBuilders {

    @SafeVarargs
    public static <T> Set<T> setFromArray(T... elements) {
        return SetsKt.setOf(elements);
    }
}
