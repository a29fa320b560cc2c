package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Foundation-layout's Column measure policy under ServiceStatusContent's name; see {@link ColumnPolicies}. */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static MeasurePolicyRef columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
