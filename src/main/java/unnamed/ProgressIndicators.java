package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's LinearProgressIndicator under these names (see {@link MaterialBridges}); its callers pass
 * no default mask. */
public class ProgressIndicators {
    public static void linear(Object progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        MaterialBridges.materialLinearProgress(progress, modifier, composer, 0);
    }

    public static void linearProgress(Object progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        MaterialBridges.materialLinearProgress(progress, modifier, composer, 0);
    }
}
