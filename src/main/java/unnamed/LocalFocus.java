package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** compose-ui's LocalFocusManager under this name: the real one. */
public final class LocalFocus {
    public static final ProvidableLocal current = new ProvidableLocal(CompositionLocalsKt.getLocalFocusManager());

    private LocalFocus() {
    }
}
