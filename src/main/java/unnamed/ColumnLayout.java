/*
 * Offers three static names for one Column measure policy: each forwards its vertical arrangement,
 * horizontal alignment, composer and changed bitmask untouched to ColumnPolicies.create and
 * returns that result.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Another holder of foundation-layout's Column measure policy (see {@link ColumnPolicies}). */
public final class ColumnLayout {
    /**
     * Private, so the class is never instantiated; it only holds static forwarding methods.
     */
    private ColumnLayout() {
    }

    /**
     * Takes the caller's composer, so it must run during composition.
     */
    public static MeasurePolicyRef columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyRef columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyRef measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
