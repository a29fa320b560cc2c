package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Foundation-layout's Row measure policy under another of the code's names (see {@link RowPolicies}). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicyRef rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.create(arrangement, alignment, composer, changed);
    }
}
