package unnamed;

/** Another name of {@link b33}. */
public interface ComposeNode extends b33 {
}
