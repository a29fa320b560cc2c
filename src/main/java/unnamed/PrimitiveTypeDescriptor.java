package unnamed;

/** kotlinx.serialization's descriptor of a primitive (its serial name and kind). */
public final class PrimitiveTypeDescriptor extends WrappedDescriptor {

    public PrimitiveTypeDescriptor(String serialName, kotlinx.serialization.descriptors.PrimitiveKind kind) {
        super(new kotlinx.serialization.internal.PrimitiveSerialDescriptor(serialName, kind));
    }
}
