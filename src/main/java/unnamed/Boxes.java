package unnamed;

import androidx.compose.ui.Alignment;

/** Foundation-layout's Box measure policy under another of the code's names (see {@link BoxLayouts}). */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicyRef measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a box with no content. */
    public static void placeholder(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
