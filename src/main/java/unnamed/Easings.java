/*
 * Exposes animation-core's FastOutSlowIn, Linear and EaseInOut easings as static fields, fetched
 * once when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

/** The code's names for animation-core's easing curves. */
public final class Easings {
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();
    public static final Easing linear = EasingKt.getLinearEasing();
    public static final Easing EASE_IN_OUT = EasingFunctionsKt.getEaseInOut();

    /**
     * Private, so no instances exist; the fields are read statically.
     */
    private Easings() {
    }
}
