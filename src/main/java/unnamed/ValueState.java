package unnamed;

/** Another name of {@link MutableState}. */
public interface ValueState<T> extends MutableState<T> {
}
