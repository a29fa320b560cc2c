package unnamed;

/** Compose's MeasurePolicy under a short name; see {@link MeasurePolicyRef}. */
public interface gj3 extends androidx.compose.ui.layout.MeasurePolicy {
}
