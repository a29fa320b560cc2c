package unnamed;

/** Another name of {@link MutableState}. */
public interface up2 extends MutableState {
}
