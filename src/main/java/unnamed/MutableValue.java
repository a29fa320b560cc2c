package unnamed;

/** Another name of {@link MutableState}. */
public interface MutableValue<T> extends MutableState<T> {
}
