package unnamed;

/** Another name of {@link b33}. */
public interface ComposerScope extends b33 {
}
