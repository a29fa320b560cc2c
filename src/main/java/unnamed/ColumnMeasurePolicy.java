package unnamed;

/** Compose's MeasurePolicy under the code's name (a Row, Column or Box policy); see {@link MeasurePolicyRef}. */
public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
