package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's LinearProgressIndicator and CircularProgressIndicator under these names (see
 * {@link MaterialBridges}); their callers pass no default mask. */
public class ProgressIndicators {
    public static void linear(Object progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        MaterialBridges.materialLinearProgress(progress, modifier, composer, 0);
    }

    public static void linearProgress(Object progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        MaterialBridges.materialLinearProgress(progress, modifier, composer, 0);
    }

    /** The indeterminate circular indicator (the first commit's copy of it, BackgroundAnimationKt.AnimatedBackground, stays out). */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        MaterialBridges.materialCircularProgress(modifier, composer, 0);
    }
}
