package unnamed;

/** Lifecycle's LocalViewModelStoreOwner under the code's name. */
public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner current(androidx.compose.runtime.Composer composer) {
        return ViewModelStoreOwner.current(composer);
    }
}
