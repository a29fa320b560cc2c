package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** R8's short name for compose-runtime's frame-clock helpers: `u(context)` is the context's MonotonicFrameClock. */
object ir1 {
    @JvmStatic
    fun u(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
}

/** MonotonicFrameClock.withFrameNanos under the code's name: waits for the next frame and runs [onFrame] with its time. */
suspend fun <R> MonotonicFrameClock.a(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
