package unnamed;

/** LocalViewModelStoreOwner as the code provides it (`StoreLocal.INSTANCE.provide(owner)`). */
public final class StoreLocal {
    public static final StoreLocal INSTANCE = new StoreLocal();

    private StoreLocal() {
    }

    public LocalBinding provide(Object owner) {
        return new LocalBinding(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE
                .provides((androidx.lifecycle.ViewModelStoreOwner) owner));
    }
}
