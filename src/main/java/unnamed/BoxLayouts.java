package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Foundation-layout's Box measure policy for an alignment and whether the minimum constraints propagate. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicyRef boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyRef(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static MeasurePolicyRef measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a box with no content. */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** PresetTextContent 22's numbered lines: a Column's measure policy for the arrangement and horizontal alignment. */
    public static MeasurePolicyRef createBoxPolicy$default(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
