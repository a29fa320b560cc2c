package unnamed;

import kotlin.collections.MapsKt;

/** The code's name for kotlin.collections MapsKt.mapCapacity. */
public final class MapSizing {

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
