package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The call records of a history by their call message's id. */
public final class CallMapBuilder {
    private CallMapBuilder() {
    }

    public static Map buildCallMap(List<KeyedValue> records) {
        LinkedHashMap map = new LinkedHashMap();
        fillCallMap(map, records);
        return map;
    }

    /** Adds the records whose call the map doesn't know yet. */
    public static void fillCallMap(Map map, List<KeyedValue> records) {
        for (KeyedValue record : records) {
            map.putIfAbsent(record.key, record.value);
        }
    }
}
