package unnamed;

/** Another name of {@link mn4}. */
public abstract class ViewModel extends mn4 {
}
