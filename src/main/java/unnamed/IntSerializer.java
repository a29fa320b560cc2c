/*
 * Wraps the built-in Int serializer in a DelegatingSerializer singleton.
 */
package unnamed;

/** kotlinx.serialization's Int serializer. */
public final class IntSerializer extends DelegatingSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    /**
     * A second name for the same instance.
     */
    public static final IntSerializer a = INSTANCE;

    private IntSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE));
    }
}
