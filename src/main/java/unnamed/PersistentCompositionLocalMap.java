package unnamed;

/** Another name of {@link b33}. */
public interface PersistentCompositionLocalMap extends b33 {
}
