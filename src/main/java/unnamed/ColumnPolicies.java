/*
 * Builds Column measure policies: create asks the layout library for the policy under the caller's
 * composer and wraps it, and the three other static methods only forward to create.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Foundation-layout's Column measure policy (remembered for the arrangement and alignment). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicyRef create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // A fresh MeasurePolicyRef wraps the result on every call, even when the library returns
        // the same remembered policy, so two calls give distinct wrappers.
        return new MeasurePolicyRef(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static MeasurePolicyRef measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyRef columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyRef columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}
