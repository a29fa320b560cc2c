/*
 * Collects JSON elements under string keys in insertion order and wraps them in a JsonObject on
 * demand.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public class NamedValueMap {
    public final LinkedHashMap map;

    public NamedValueMap() {
        this.map = new LinkedHashMap();
    }

    public final JsonObject newBuilder() {
        return new JsonObject(this.map);
    }

    public final JsonElement register(JsonElement jsonEntry, String str) {
        str.getClass();
        jsonEntry.getClass();
        // A null key or element fails through getClass(). A duplicate key replaces the element,
        // keeps its first position and returns the old element; a new key returns null.
        return (JsonElement) this.map.put(str, jsonEntry);
    }

    /** ChatStreamCoroutine's names (it calls this builder JsonObjectAssembler) for register and newBuilder. */
    public final JsonElement put(JsonElement jsonEntry, String str) {
        return register(jsonEntry, str);
    }

    public final JsonObject build() {
        return newBuilder();
    }
}
