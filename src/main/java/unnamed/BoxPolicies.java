package unnamed;

import androidx.compose.ui.Alignment;

/** Foundation-layout's Box measure policy under another of the code's names (see {@link BoxLayouts}). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicyRef measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyRef boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
