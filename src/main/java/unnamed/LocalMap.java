package unnamed;

/** Another name of {@link b33}. */
public interface LocalMap extends b33 {
}
