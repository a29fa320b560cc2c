package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose animation's fadeIn/fadeOut under the code's names. The mask follows their parameters:
 * bit 1 takes the default spec (a spring at medium-low stiffness), bit 2 the default alpha (0).
 */
public final class EmptyAnimation {
    private EmptyAnimation() {
    }

    /** fadeIn(animationSpec, initialAlpha = 0). */
    public static EnterTransition enter(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn(specOf(spec, mask), 0.0F);
    }

    /** fadeOut(animationSpec, targetAlpha = 0). */
    public static ExitTransition exit(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut(specOf(spec, mask), 0.0F);
    }

    public static EnterTransition create(FiniteAnimationSpec spec, int mask) {
        return enter(spec, mask);
    }

    public static ExitTransition createTween(FiniteAnimationSpec spec, int mask) {
        return exit(spec, mask);
    }

    @SuppressWarnings("unchecked")
    private static FiniteAnimationSpec<Float> specOf(FiniteAnimationSpec spec, int mask) {
        return (mask & 1) != 0 ? AnimationSpecKt.spring(1.0F, 400.0F, null) : spec;
    }
}
