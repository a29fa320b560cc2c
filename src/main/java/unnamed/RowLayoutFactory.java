package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Foundation-layout's Row measure policy under another of the code's names (see {@link RowPolicies}). */
public final class RowLayoutFactory {
    private RowLayoutFactory() {
    }

    public static MeasurePolicyRef rememberLayoutPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.create(arrangement, alignment, composer, changed);
    }
}
