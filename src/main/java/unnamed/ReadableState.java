package unnamed;

/** Another name of {@link g14}. */
public interface ReadableState<T> extends g14<T> {
}
