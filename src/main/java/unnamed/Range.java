package unnamed;

/** Kotlin's coerceIn under this name. */
public class Range {
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** MainActivity's screen for the current ChatSettings (SwitchLambda 25): the palette and the NavHost. */
    public static void renderScreen(AppServices services, ChatSettings settings, androidx.compose.runtime.Composer composer, int changed) {
        AppRoot.Screen(services, settings, composer, changed);
    }
}
