package unnamed;

import androidx.compose.ui.Alignment;

/** Foundation-layout's Box measure policy under another of the code's names (see {@link BoxLayouts}). */
public final class ButtonRenderer {
    private ButtonRenderer() {
    }

    public static MeasurePolicyRef boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyRef rememberPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyRef measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyRef c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyRef box(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a box with no content (R8's name: MessageItemContent's overlay while choosing). */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }

    /** Box(modifier): a box with no content. */
    public static void render(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }

    /** Box(modifier): a box with no content. */
    public static void Render(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }

    /** Box(modifier): a box with no content. */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
