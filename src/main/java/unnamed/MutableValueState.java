package unnamed;

/** Another name of {@link MutableState}. */
public interface MutableValueState<T> extends MutableState<T> {
}
