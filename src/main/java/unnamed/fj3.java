package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Foundation-layout's Row measure policy under a short name (see {@link RowPolicies}). */
public final class fj3 {
    private fj3() {
    }

    public static MeasurePolicyRef a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.create(arrangement, alignment, composer, changed);
    }
}
