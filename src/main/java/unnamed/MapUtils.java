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
