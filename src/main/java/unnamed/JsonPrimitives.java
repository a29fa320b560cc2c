/*
 * Wraps kotlinx.serialization.json's element helpers as static methods. The builders turn a string
 * or number into a JsonPrimitive, the accessors cast an element to a primitive or object, and the
 * readers parse a primitive's content as a long or int. Each method hands its argument straight to
 * JsonElementKt, so its behaviour on bad input is the library's.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization.json's element helpers (JsonPrimitive(...), jsonPrimitive, jsonObject, intOrNull, longOrNull) under the code's names. */
public final class JsonPrimitives {
    private JsonPrimitives() {
    }

    public static JsonPrimitive of(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive string(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive fromString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofInt(int value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofLong(long value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive number(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /**
     * Throws when the element is not a primitive, for example an object or array; getJsonPrimitive
     * below does the same.
     */
    public static JsonPrimitive primitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive getJsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonObject parseObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /**
     * Returns null rather than throwing when the content is not a whole number in range, for
     * example "3.5" or a quoted word.
     */
    public static Long longOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }

    public static Integer asInt(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    /** JsonPrimitive's serial descriptor (the code reads it before taking a primitive's content). */
    public static final kotlinx.serialization.descriptors.SerialDescriptor literalDescriptor =
            JsonPrimitive.Companion.serializer().getDescriptor();
}
