package unnamed;

/** Compose's MeasurePolicy under a short name; see {@link MeasurePolicyRef}. */
public interface yf2 extends androidx.compose.ui.layout.MeasurePolicy {
}
