package unnamed;

/**
 * R8 merged several static helpers under this name; these are kotlinx.serialization's
 * {@code KSerializer.nullable}.
 */
public final class Nullable {
    private Nullable() {
    }

    public static DelegatingSerializer of(kotlinx.serialization.KSerializer serializer) {
        return new DelegatingSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    public static DelegatingSerializer makeNullable(kotlinx.serialization.KSerializer serializer) {
        return of(serializer);
    }

    public static DelegatingSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return of(serializer);
    }
}
