package unnamed;

/** Another name of {@link MutableState}. */
public interface MutableStateHolder extends MutableState {
}
