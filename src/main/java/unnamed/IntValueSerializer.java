package unnamed;

/** kotlinx.serialization's Int serializer under another of the code's names. */
public final class IntValueSerializer extends DelegatingSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE));
    }
}
