package unnamed;

/** MutableState under this name (fields made by ts1.D): StateRef implements it. */
public interface t03<T> extends MutableState<T> {
}
