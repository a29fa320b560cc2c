/*
 * Forwards to Compose animation-core: a tween built through AnimationSpecs, and an infinite
 * transition with a float animated on it. Callers first remember a transition with
 * rememberInfiniteTransition and then pass it to animateFloat, which unwraps a RepeatableSpec into
 * the InfiniteRepeatableSpec the library takes.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.State;

/** Another holder of animation-core's tween (see AnimationSpecs.tween) and infinite transition. */
public final class Animations {
    private Animations() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecs.tween(durationMillis, delayMillis, easing, mask);
    }

    /** animation-core's rememberInfiniteTransition(label). */
    public static InfiniteTransition rememberInfiniteTransition(String label, androidx.compose.runtime.Composer composer, int changed) {
        // The trailing 0 is the library's default-mask argument; because label is always passed,
        // no default replaces it.
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label). */
    public static State animateFloat(InfiniteTransition transition, float initial, float target, RepeatableSpec spec, String label, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // The cast expects spec.getSpec() to hold an InfiniteRepeatableSpec; any other spec ends
        // in a ClassCastException.
        return InfiniteTransitionKt.animateFloat(transition, initial, target, (InfiniteRepeatableSpec) spec.getSpec(), label, composer, changed, mask);
    }
}
