package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation-layout's Column measure policy under another name (see {@link ColumnPolicies}). */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static MeasurePolicyRef create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
