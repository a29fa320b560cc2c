/*
 * Wraps foundation-layout's Row measure policy, remembered by the library for the given
 * arrangement and alignment, in the code's MeasurePolicyRef. create does the work; measurePolicy
 * and rowPolicy pass their arguments to it unchanged, so all three give the same result.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Foundation-layout's Row measure policy (remembered for the arrangement and alignment). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicyRef create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // rowMeasurePolicy is composable, so this runs only inside a composition, with the
        // caller's composer and changed flags passed through as they came.
        return new MeasurePolicyRef(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static MeasurePolicyRef measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyRef rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}
