package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.IntOffset

/** compose-animation's enter and exit transitions under the chat bar's names (fadeIn(null, 3) is fadeIn with its defaults). */
object Transitions {
    @JvmStatic
    fun fadeIn(spec: Any?, defaults: Int): EnterTransition = androidx.compose.animation.fadeIn()

    @JvmStatic
    fun fadeOut(spec: Any?, defaults: Int): ExitTransition = androidx.compose.animation.fadeOut()

    @JvmStatic
    fun slideIn(offset: SuspendFunction1): EnterTransition = androidx.compose.animation.slideIn { offset.invoke(it) as IntOffset }

    @JvmStatic
    fun slideOut(offset: SuspendFunction1): ExitTransition = androidx.compose.animation.slideOut { offset.invoke(it) as IntOffset }
}
