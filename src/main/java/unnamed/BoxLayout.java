/*
 * Static entry points that pass straight to BoxLayouts: a Box measure policy for an alignment, and
 * an empty Box drawn with a modifier.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Foundation-layout's Box under this name (see {@link BoxLayouts}). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicyRef measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
