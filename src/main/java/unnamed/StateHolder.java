package unnamed;

/** Another name of {@link g14}. */
public interface StateHolder extends g14 {
}
