/*
 * A single shared instance binds the saved-state registry owner's composition local, so code can
 * provide an owner through it.
 */
package unnamed;

/** LocalSavedStateRegistryOwner as the code provides it (`SavedStateLocal.INSTANCE.provide(owner)`). */
public final class SavedStateLocal extends ProvidableLocal {
    public static final SavedStateLocal INSTANCE = new SavedStateLocal();

    private SavedStateLocal() {
        super(androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt.getLocalSavedStateRegistryOwner());
    }
}
