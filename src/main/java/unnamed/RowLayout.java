/*
 * Exposes the Row measure policy under two method names, both forwarding the same four arguments
 * to RowPolicies.create.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Another holder of foundation-layout's Row measure policy (see {@link RowPolicies}). */
public final class RowLayout {
    /**
     * Only static forwarding methods live here, so no instance is needed.
     */
    private RowLayout() {
    }

    public static MeasurePolicyRef measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.create(arrangement, alignment, composer, changed);
    }

    /**
     * Identical to measurePolicy; both give the same result for the same inputs.
     */
    public static MeasurePolicyRef rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.create(arrangement, alignment, composer, changed);
    }
}
