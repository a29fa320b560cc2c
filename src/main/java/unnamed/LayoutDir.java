package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** compose-ui's LayoutDirection constants under the code's name. */
public final class LayoutDir {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;

    private LayoutDir() {
    }
}
