package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** animation's animateColorAsState under its R8 name (the chat message's highlight fades in and out). */
object zv3 {
    /** `a(color, spec, label, composer, changed, default)`: the animated colour as a State (a boxed Color); a null spec is the default spring. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun a(color: Long, spec: AnimationSpec<Color>? = null, label: String): g14<Color> {
        val state = if (spec == null) animateColorAsState(Color(color.toULong()), label = label)
        else animateColorAsState(Color(color.toULong()), spec, label)
        return StateRef(state)
    }
}
