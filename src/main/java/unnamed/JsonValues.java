package unnamed;

/** kotlinx.serialization.json's JsonPrimitive(String) under another of the code's names. */
public final class JsonValues {
    private JsonValues() {
    }

    public static kotlinx.serialization.json.JsonPrimitive of(String value) {
        return JsonPrimitives.of(value);
    }

    public static kotlinx.serialization.json.JsonPrimitive ofString(String value) {
        return JsonPrimitives.of(value);
    }
}
