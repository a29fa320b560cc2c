package unnamed;

/** Another name of {@link b33}. */
public interface CompositionLocals extends b33 {
}
