package unnamed;

/** Another name of {@link MutableState}. */
public interface up2<T> extends MutableState<T> {
}
