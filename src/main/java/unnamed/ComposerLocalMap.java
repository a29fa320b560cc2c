package unnamed;

/** Another name of {@link b33}. */
public interface ComposerLocalMap extends b33 {
}
