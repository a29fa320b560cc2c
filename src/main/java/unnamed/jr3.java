package unnamed;

/** R8's own short name for kotlinx.serialization's SerialDescriptor (k is isElementOptional). */
public interface jr3 extends kotlinx.serialization.descriptors.SerialDescriptor {

    default boolean k(int index) {
        return isElementOptional(index);
    }
}
