package unnamed;

/** Another of the code's names for kotlinx.serialization's SerialDescriptor. */
public interface TypeDescriptor extends SerialDescriptor {
}
