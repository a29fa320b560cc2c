package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Foundation-layout's Column measure policy under another of the code's names (see {@link ColumnPolicies}). */
public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static MeasurePolicyRef provide(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
