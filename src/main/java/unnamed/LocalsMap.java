package unnamed;

/** Another name of {@link b33}. */
public interface LocalsMap extends b33 {
}
