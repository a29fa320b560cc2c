/*
 * Runs a float fling and chooses how to approach a target. animate and animateValue run a
 * FlingTask in FlingDefaults' context through runAnimation, and the callback then gets 0. The
 * result is the state's current value when the result's offset is not zero, else 0.
 * animateFromVelocity picks a decay or a spec approach, and equals and hashCode use the three
 * constructor values.
 */
package unnamed

import kotlinx.coroutines.withContext

class FloatSpringAnimation(
    val converter: ObjectPool,
    val defaultValue: FloatConverter,
    val animationSpec: AnimationSpec3
) : Animatable2Spec {
    val spring: FlingContext = FlingDefaults.context

    override suspend fun animate(p: FlingScope, f: Float): Any? {
        return animateValue(p, f, FlingCallbacks.noReport)
    }

    suspend fun runAnimation(tl: ScrollReceiver, f: Float, i: kotlin.jvm.functions.Function1<Float, kotlin.Unit>): Any? {
        val tc1 = withContext(spring, FlingTask(this, f, i, tl, null)) as FlingResult
        // Reports 0 to the callback after the task has finished.
        i(0.0f)
        return tc1
    }

    suspend fun animateValue(p: FlingScope, f: Float, w: SchemaFactory): Any? {
        val tc1 = runAnimation(p, f, w) as FlingResult
        val floatValue = tc1.offset
        val b = tc1.state
        val f1 = if (floatValue != 0.0f) (b.currentValue() as Number).toFloat() else 0.0f
        return f1
    }

    suspend fun animateFromVelocity(tl: ScrollReceiver, f: Float, f1: Float, hy: TransferMode): Any? {
        // With a zero offset or a zero velocity, FlingStates.create is returned directly and no
        // approach runs.
        if (Math.abs(f) == 0.0f || Math.abs(f1) == 0.0f) {
            return FlingStates.create(f, f1, 28)
        }
        val b = defaultValue
        // A decay target at least as far as the offset uses the decay value: a target of 300 with
        // an offset of 200 takes ObjectPool, while an offset of 500 takes SpecApproach.
        val i = if (Math.abs(FlingMath.targetOffset(b, f1)) >= Math.abs(f)) {
            ObjectPool(17, b)
        } else {
            SpecApproach(24, animationSpec)
        }
        return (i.approach(tl, f, f1, hy) as FlingResult).state
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatSpringAnimation) {
            if (other.animationSpec == animationSpec) {
                // The spec is compared with equals, but defaultValue and converter by identity;
                // hashCode combines all three, so equal instances hash alike.
                if (other.defaultValue !== defaultValue) {
                    return false
                }
                return other.converter === converter
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val i = animationSpec.hashCode() * 31
        val i1 = (defaultValue.hashCode() + i) * 31
        return converter.hashCode() + i1
    }
}
