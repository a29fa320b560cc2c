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

    /**
     * An animation's frame (BitmapOvalFunction's mode 1, see BitmapOvalFunctionParts): the scope
     * takes the frame time and goes to the frame callback.
     */
    static void start(AnimationState state, long frameTime, float durationScale, AnimationHost animation, FrameClock animationState, SuspendFunction1 onFrame) {
        state.lastFrameTime = frameTime;
        onFrame.invoke(state);
    }

    /** MainActivity's screen for the current ChatSettings (SwitchLambda 25): the palette and the NavHost. */
    public static void renderScreen(AppServices services, ChatSettings settings, androidx.compose.runtime.Composer composer, int changed) {
        AppRoot.Screen(services, settings, composer, changed);
    }

    /** material3's content-colour provider (ComposableLambda3 1): the content with LocalContentColor set to the colour. */
    public static void withContentColor(long color, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ButtonColorDefaults.withContentColor(color, content, composer, changed);
    }
}
