package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The code's name for kotlin.collections setOf (SetsKt). */
public final class ArraysUtil {

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
