package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin stdlib helpers (the stdlib members only). */
public final class CommonUtils {

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }
}
