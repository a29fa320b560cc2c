package unnamed;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** The lifecycle's composition locals under the code's names. */
public final class LifecycleLocals {
    private LifecycleLocals() {
    }

    /** LocalLifecycleOwner, read as a {@link LifecycleOwnerRef}. */
    public static final ProvidableLocal owner = new ProvidableLocal(LocalLifecycleOwnerKt.getLocalLifecycleOwner(), LifecycleOwnerRef::new);
}
