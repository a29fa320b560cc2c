package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * R8's merged per-frame blocks of an Animatable (kind 2 is animateProgress's, over its drag offset).
 * Their bodies are not in the first commit (no other file names qg1), so a frame only passes.
 */
class qg1(private val state: p03, private val kind: Int) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {}
}
