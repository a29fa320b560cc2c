package unnamed;

/** kotlinx.serialization.json's booleanOrNull on a primitive's content ("true"/"false" in any case, else null). */
public final class JsonBooleans {
    private JsonBooleans() {
    }

    public static Boolean getBooleanOrNull(String content) {
        return kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(content));
    }
}
