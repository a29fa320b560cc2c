package unnamed;

import java.util.LinkedHashMap;

public final class NamedValueMap {
    public final LinkedHashMap map;

    public NamedValueMap() {
        this.map = new LinkedHashMap();
    }

    public final JsonObjectBuilder newBuilder() {
        return new JsonObjectBuilder(this.map);
    }

    /**
     * Rejects a null name or entry. Returns the entry previously registered under that name, or
     * null.
     */
    public final JsonEntry register(JsonEntry jsonEntry, String str) {
        str.getClass();
        jsonEntry.getClass();
        return (JsonEntry) this.map.put(str, jsonEntry);
    }
}
