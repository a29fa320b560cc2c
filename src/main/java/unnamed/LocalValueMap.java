package unnamed;

/** Another name of {@link b33}. */
public interface LocalValueMap extends b33 {
}
