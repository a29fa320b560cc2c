/*
 * Drives value toward zero one frame at a time on the coroutine's frame clock, scaled by any
 * duration scale in the context. isRunning blocks overlapping runs, and the finally block resets
 * velocity and frame time.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable3(converter: Converter) {

    val conversion: ConversionResult = converter.convert(PaddingUtils.DEFAULT_CONVERSION)

    var value = 0.0f

    var isRunning = false
        private set

    var velocityVector = zeroVector
    var lastFrameTimeNanos = Long.MIN_VALUE

    suspend fun animateToZero(
        onFrame: (Float) -> Unit,
        getValue: () -> Unit
    ) {
        // Only one run may be active at a time, so a second call throws instead of sharing frames.
        if (isRunning) {
            Errors2.throwIllegalStateMessage("animateToZero called while previous animation is running")
        }

        // Without a DurationScaleKey element, the scale defaults to 1.
        val scale = coroutineContext[DurationScaleKey]?.scaleFactor ?: 1.0f

        isRunning = true
        try {
            do {
                if (abs(value) < 0.01f) break

                FrameClocks.frameClock(coroutineContext).withFrame(ZeroingFrameCallback(this, scale, onFrame))

                getValue()

                // with a duration scale of 0 only one frame runs
            } while (scale != 0.0f)

            // After the loop stops (below threshold, or scale 0), one last frame runs if value is
            // not exactly zero; for example, 0.004 still gets it.
            if (abs(value) != 0.0f) {
                FrameClocks.frameClock(coroutineContext).withFrame(AnimationLambda(5, this, onFrame))

                getValue()
            }
        } finally {
            // Reset in finally so a cancelled or failed run leaves the object ready for the next
            // call.
            lastFrameTimeNanos = Long.MIN_VALUE
            velocityVector = zeroVector
            isRunning = false

        }

    }

    companion object {
        @JvmField
        val zeroVector: FloatVector = FloatVector(0.0f)
    }

}
