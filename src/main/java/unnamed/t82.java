package unnamed;

/** R8's short name for kotlinx.serialization's list-like collection descriptor. */
public abstract class t82 extends WrappedDescriptor {
    public t82(kotlinx.serialization.descriptors.SerialDescriptor real) {
        super(real);
    }
}
