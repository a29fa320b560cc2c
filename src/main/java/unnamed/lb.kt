package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** R8's short name for Compose's Animatable of a Float, wrapping the real one: `a` is animateTo. */
class lb(@JvmField val real: Animatable<Float, AnimationVector1D>) {
    suspend fun a(
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        block: (Animatable<Float, AnimationVector1D>.() -> Unit)? = null,
    ) = real.animateTo(targetValue, animationSpec, block = block)
}
