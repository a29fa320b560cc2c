package unnamed;

/** Another name of {@link mn4}, the lifecycle ViewModel (SearchQueryViewModel's base). */
public abstract class ScopedViewModel extends mn4 {
}
