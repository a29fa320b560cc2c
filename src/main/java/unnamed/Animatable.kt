package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The code's name for Compose's Animatable of a Float, wrapping the real one (files that import the
 * real Animatable keep it). `animate` is animateTo$default as compiled state machines call it with
 * their own continuation: mask bit 8 leaves the per-frame block out; the start velocity is the current one.
 */
class Animatable(@JvmField val real: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animate(animatable: Animatable, targetValue: Float, spec: Any?, block: Any?, continuation: Continuation<*>, mask: Int): Any? {
            val real = animatable.real
            val frame = if (mask and 8 != 0) null else block as (androidx.compose.animation.core.Animatable<Float, AnimationVector1D>.() -> Unit)?
            val run: suspend () -> Any? = { real.animateTo(targetValue, spec as AnimationSpec<Float>, block = frame) }
            return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
