package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * The code's name for a finite animation spec made by `spring(...)`: it holds the real spec and
 * hands on to it, so it animates wherever a real AnimationSpec is taken. Equal when the specs are.
 */
class AnimationSpec3<T>(val spec: FiniteAnimationSpec<T>) : FiniteAnimationSpec<T> by spec {
    override fun equals(other: Any?) = other is AnimationSpec3<*> && other.spec == spec
    override fun hashCode() = spec.hashCode()
}
