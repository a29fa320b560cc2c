package unnamed;

/** Lifecycle's LocalViewModelStoreOwner under the code's name. */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static ViewModelStoreOwner current(androidx.compose.runtime.Composer composer) {
        return ViewModelStoreOwner.current(composer);
    }
}
