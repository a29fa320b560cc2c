package unnamed;

/** kotlinx.serialization's Long serializer under another of the code's names. */
public final class LongValueSerializer extends DelegatingSerializer {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }
}
