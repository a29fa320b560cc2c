package unnamed;

/** The code's name for kotlinx.serialization's CompositeDecoder. */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
}
