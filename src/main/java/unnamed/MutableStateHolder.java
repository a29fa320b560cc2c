package unnamed;

/** Another name of {@link MutableState}. */
public interface MutableStateHolder<T> extends MutableState<T> {
}
