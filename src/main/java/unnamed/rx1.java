package unnamed;

/** R8's own short name for kotlinx.serialization's KSerializer (d() is its descriptor). */
public interface rx1 extends kotlinx.serialization.KSerializer<Object> {

    default jr3 d() {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        return descriptor instanceof jr3 ? (jr3) descriptor : WrappedDescriptor.wrap(descriptor);
    }
}
