package unnamed;

/**
 * The code's name for kotlinx.serialization's Json; every call hands on to the real instance.
 * (The real Json is a sealed class, so this holds one instead of extending it.)
 */
public class Json {
    /** Json.Default. */
    public static final Json parser = new Json(kotlinx.serialization.json.Json.Default);

    public final kotlinx.serialization.json.Json real;
    public final kotlinx.serialization.modules.SerializersModule serializersModule;
    /** The serializers module again, under the name one caller reads it by. */
    public final TileNetworkHelper skipped;

    public Json(kotlinx.serialization.json.Json real) {
        this.real = real;
        this.serializersModule = real.getSerializersModule();
        this.skipped = new TileNetworkHelper(serializersModule);
    }

    public Json(JsonConfig configuration, TileNetworkHelper module) {
        this(configuration.toJson(module.real));
    }

    public final Object decodeFromString(kotlinx.serialization.DeserializationStrategy deserializer, String string) {
        return real.decodeFromString(deserializer, string);
    }

    public final Object decode(kotlinx.serialization.DeserializationStrategy deserializer, String string) {
        return decodeFromString(deserializer, string);
    }

    public final String encodeToString(kotlinx.serialization.SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }

    public final kotlinx.serialization.json.JsonElement parseToJsonElement(String string) {
        return real.parseToJsonElement(string);
    }

    public final kotlinx.serialization.json.JsonElement parse(String string) {
        return parseToJsonElement(string);
    }
}
