package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/**
 * The code's name for an infinitely repeating spec (`infiniteRepeatable(animation, repeatMode)`): it
 * holds the real spec and hands on to it. Equal when the specs are.
 */
class RepeatableSpec<T>(val spec: AnimationSpec<T>) : AnimationSpec<T> by spec {
    override fun equals(other: Any?) = other is RepeatableSpec<*> && other.spec == spec
    override fun hashCode() = spec.hashCode()

    companion object {
        /** infiniteRepeatable; a null repeat mode is Restart, the default. */
        @JvmStatic
        fun <T> of(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?): RepeatableSpec<T> =
            RepeatableSpec(infiniteRepeatable(animation, repeatMode ?: RepeatMode.Restart))
    }
}
