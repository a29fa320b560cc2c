package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Slider under this name (see {@link MyProfileListenersKt}). */
public final class SliderComponents {
    private SliderComponents() {
    }

    public static void slider(float value, Object onValueChange, Modifier modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int mask) {
        MyProfileListenersKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
                interactionSource, composer, changed, mask);
    }
}
