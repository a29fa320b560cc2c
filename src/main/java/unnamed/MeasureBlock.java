package unnamed;

/** One more name of a layout's measure policy (a MeasurePolicyRef): ListItemContentLambda 1's text column. */
public interface MeasureBlock extends androidx.compose.ui.layout.MeasurePolicy {
}
