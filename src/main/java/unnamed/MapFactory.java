package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf(vararg pairs) under the code's name: later pairs win for a repeated key. */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map ofRecords(Pair[] records) {
        return MapsKt.mapOf(records);
    }
}
