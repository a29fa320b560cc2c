package unnamed;

/** The code's name for kotlinx.serialization's SerialDescriptor. */
public interface SerialDescriptor extends jr3 {
}
