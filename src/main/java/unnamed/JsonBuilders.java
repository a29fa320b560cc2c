package unnamed;

import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's JsonObjectBuilder.put(key, String) on the code's NamedValueMap. */
public final class JsonBuilders {
    public static JsonElement put(NamedValueMap builder, String key, String value) {
        return builder.register(JsonPrimitives.of(value), key);
    }
}
