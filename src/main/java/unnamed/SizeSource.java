package unnamed;

/** A packed size value (Compose packs sizes and offsets into a long). */
public interface SizeSource {
    long getUnspecifiedPacked();
}
