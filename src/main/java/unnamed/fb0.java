package unnamed;

/** Compose's MeasurePolicy under another of the code's names; see {@link MeasurePolicyRef}. */
public interface fb0 extends androidx.compose.ui.layout.MeasurePolicy {
}
