package unnamed;

/** kotlinx.serialization's Boolean serializer under another of the code's names. */
public final class BooleanValueSerializer extends DelegatingSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.BooleanCompanionObject.INSTANCE));
    }
}
