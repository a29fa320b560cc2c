/*
 * A singleton wrapping kotlinx.serialization's built-in Long serializer; its private constructor
 * keeps INSTANCE the only instance.
 */
package unnamed;

/** kotlinx.serialization's Long serializer. */
public final class LongSerializer extends DelegatingSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }
}
