/*
 * Exposes the built-in Boolean serializer as one shared DelegatingSerializer, INSTANCE.
 */
package unnamed;

/** kotlinx.serialization's Boolean serializer. */
public final class BooleanSerializer extends DelegatingSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        // Boolean.Companion selects the built-in serializer.
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.BooleanCompanionObject.INSTANCE));
    }
}
