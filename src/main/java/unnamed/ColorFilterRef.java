package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

/** Holds a real Compose ColorFilter: `real()` hands it on. */
public class ColorFilterRef {
    public final ColorFilter filter;

    public ColorFilterRef(ColorFilter filter) {
        this.filter = filter;
    }

    public ColorFilter real() {
        return filter;
    }

    public static ColorFilter realOf(ColorFilterRef ref) {
        return ref == null ? null : ref.filter;
    }
}
