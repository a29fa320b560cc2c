package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** R8's merged statics under this name: kotlin.collections' map helpers (MapsKt); each member hands on to it. */
public class ie2 {
    /** map + other: a new map with other's entries over map's. */
    public static Map G(Map map, Map other) {
        return MapsKt.plus(map, other);
    }
}
