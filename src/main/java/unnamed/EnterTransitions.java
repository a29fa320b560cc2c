package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** Compose animation's fadeIn under this name (see {@link EmptyAnimation}). */
public final class EnterTransitions {
    private EnterTransitions() {
    }

    public static EnterTransition fade(FiniteAnimationSpec spec, int mask) {
        return EmptyAnimation.enter(spec, mask);
    }
}
