package unnamed;

/** Compose's MeasurePolicy under ServiceStatusContent's name (a Column policy); see {@link MeasurePolicyRef}. */
public interface LayoutState extends androidx.compose.ui.layout.MeasurePolicy {
}
