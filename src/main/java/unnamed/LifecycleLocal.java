package unnamed;

/** LocalLifecycleOwner as the code provides it (`LifecycleLocal.INSTANCE.provide(owner)`). */
public final class LifecycleLocal extends ProvidableLocal {
    public static final LifecycleLocal INSTANCE = new LifecycleLocal();

    private LifecycleLocal() {
        super(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
    }
}
