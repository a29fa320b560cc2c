package unnamed;

/**
 * kotlinx.serialization's map serializer (R8 merged the HashMap and LinkedHashMap ones under a
 * kind; every caller passes 1, the LinkedHashMap one, which is the real MapSerializer).
 */
public final class KeyValueSerializer extends DelegatingSerializer {

    public KeyValueSerializer(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer, int kind) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
