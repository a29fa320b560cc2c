package unnamed;

/** Another name of {@link MutableState}. */
public interface MutableStateValue<T> extends MutableState<T> {
}
