package unnamed;

/** Another name of {@link g14}. */
public interface ReadableState extends g14 {
}
