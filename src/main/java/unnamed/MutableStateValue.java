package unnamed;

/** Another name of {@link MutableState}. */
public interface MutableStateValue extends MutableState {
}
