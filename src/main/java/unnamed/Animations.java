package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** Another holder of animation-core's tween (see AnimationSpecs.tween). */
public final class Animations {
    private Animations() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecs.tween(durationMillis, delayMillis, easing, mask);
    }
}
