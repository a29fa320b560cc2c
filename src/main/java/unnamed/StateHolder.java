package unnamed;

/** Another name of {@link g14}. */
public interface StateHolder<T> extends g14<T> {
}
