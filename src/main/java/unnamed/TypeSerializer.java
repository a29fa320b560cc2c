package unnamed;

/** Another of the code's names for kotlinx.serialization's KSerializer. */
public interface TypeSerializer extends KSerializer {
}
