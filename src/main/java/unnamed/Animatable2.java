package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Compose's suspend AnimationState.animateTo under the code's name (SuspendBlock3 10, AnimatedValue =
 * AnimationState); a mask bit gives that argument's default (2 spring(), 4 not sequential, 8 no block).
 */
public final class Animatable2 {
    private Animatable2() {
    }

    public static Object animateTo(AnimationState state, Object target, AnimationSpec spec, boolean sequential, Function1 block, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            spec = AnimationSpecKt.spring(1.0f, 1500.0f, null);
        }
        if ((mask & 4) != 0) {
            sequential = false;
        }
        if ((mask & 8) != 0) {
            block = scope -> kotlin.Unit.INSTANCE;
        }
        return SuspendAnimationKt.animateTo(state, target, spec, sequential, block, continuation);
    }
}
