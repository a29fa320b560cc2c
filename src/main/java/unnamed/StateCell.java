package unnamed;

/** Another name of {@link MutableState} (the 待办 screen's todo state and input, TodoSectionContent). */
public interface StateCell<T> extends MutableState<T> {
}
