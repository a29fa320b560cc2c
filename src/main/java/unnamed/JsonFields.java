package unnamed;

/**
 * R8 merged several static helpers under this name; these are kotlinx.serialization.json's
 * JsonObjectBuilder.put(key, String) on the code's builder, {@link NamedValueMap}.
 */
public final class JsonFields {
    private JsonFields() {
    }

    public static kotlinx.serialization.json.JsonElement put(NamedValueMap builder, String key, String value) {
        return builder.register(JsonPrimitives.of(value), key);
    }

    public static kotlinx.serialization.json.JsonElement putString(NamedValueMap builder, String key, String value) {
        return put(builder, key, value);
    }

    /** putJsonArray(key) { ... }: the block fills the array's elements. */
    public static kotlinx.serialization.json.JsonElement putArray(NamedValueMap builder, String key, kotlin.jvm.functions.Function1 block) {
        TagCollector array = new TagCollector();
        block.invoke(array);
        return builder.register(array.build(), key);
    }

    /** putJsonObject(key) { ... }: the block fills the object's fields. */
    public static kotlinx.serialization.json.JsonElement putObject(NamedValueMap builder, String key, kotlin.jvm.functions.Function1 block) {
        SchemaBuilder object = new SchemaBuilder();
        block.invoke(object);
        return builder.register(object.newBuilder(), key);
    }

    /** JsonObjectBuilder.put(key, Boolean). */
    public static kotlinx.serialization.json.JsonElement putBoolean(NamedValueMap builder, String key, Boolean value) {
        return builder.register(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** DialogActionHandler 9's Rounded.MyLocation icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;
}
