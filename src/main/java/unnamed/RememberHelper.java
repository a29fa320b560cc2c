/*
 * Three static names, boxPolicy, boxMeasurePolicy and rememberValue, for the same call into
 * BoxLayouts.boxPolicy. Each returns whatever policy BoxLayouts gives for the alignment and the
 * min-constraints flag.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Box's cached measure policy for an alignment under these names (see {@link BoxLayouts}). */
public final class RememberHelper {
    private RememberHelper() {
    }

    public static MeasurePolicyRef boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyRef boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    /**
     * Makes no remember call of its own and forwards exactly like the other two.
     */
    public static MeasurePolicyRef rememberValue(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
