package unnamed;

/** Another name of {@link MutableState}. */
public interface ValueState extends MutableState {
}
