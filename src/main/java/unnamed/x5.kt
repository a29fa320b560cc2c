package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** R8's short name for a class of compose-animation's statics: `z0(dampingRatio, stiffness)` is spring(). */
object x5 {
    @JvmStatic
    fun z0(dampingRatio: Float, stiffness: Float): SpringSpec<Float> = spring(dampingRatio, stiffness)
}
