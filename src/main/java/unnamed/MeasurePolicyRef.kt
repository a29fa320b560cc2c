package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * The one object behind the code's measure-policy names (RowPolicy, ColumnPolicy, LayoutState, MeasurePolicy, fb0, gj3, yf2, BoxPolicy, MeasureBlock,
 * ColumnMeasurePolicy, BoxMeasurePolicy, LayoutPolicy): the real Row, Column or Box policy of
 * foundation-layout, handed on to for measuring. Equal when the policies are.
 */
class MeasurePolicyRef(val policy: MeasurePolicy) : MeasurePolicy by policy,
    RowPolicy, ColumnPolicy, ColumnMeasurePolicy, LayoutState, BoxMeasurePolicy, LayoutPolicy, unnamed.MeasurePolicy, fb0, gj3, yf2, BoxPolicy, MeasureBlock {
    override fun equals(other: Any?) = other is MeasurePolicyRef && other.policy == policy
    override fun hashCode() = policy.hashCode()
}
