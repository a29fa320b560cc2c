package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The code's name for kotlin.collections map functions (MapsKt) (the stdlib members only). */
public final class MapUtils {

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    /** toMap over a list of pairs: a LinkedHashMap in the list's order, the last pair of a key winning. */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object valueFor(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(pairs): a LinkedHashMap in the pairs' order. */
    public static Map of(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
