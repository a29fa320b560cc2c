package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete

/** R8's short name for a class of compose-animation's statics: `z0(dampingRatio, stiffness)` is spring(); `i0()` Icons.Rounded.Delete. */
object x5 {
    @JvmStatic
    fun z0(dampingRatio: Float, stiffness: Float): SpringSpec<Float> = spring(dampingRatio, stiffness)

    /** Icons.Rounded.Delete. */
    @JvmStatic
    fun i0(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Rounded.Delete
}
