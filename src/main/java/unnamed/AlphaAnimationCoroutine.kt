/*
 * Animates a float animatable with a spring: variant 0 drives it to 1 with a stiffer spring, and
 * any other variant drives it back to 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class AlphaAnimationCoroutine(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val variant: Int,
) {
    suspend fun run() {
        if (variant == 0) {
            animator.animateTo(1f, spring(0.55f, 420f))
        } else {
            animator.animateTo(0f, spring(0.5f, 300f))
        }
    }
}
