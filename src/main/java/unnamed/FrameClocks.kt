package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The frame clock under the code's name: `of(context)` is the coroutine's MonotonicFrameClock (`ir1.u`). */
object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): FrameClockRef = FrameClockRef(ir1.u(context))

    /** The same, under SuspendBlock3 12's name. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClockRef = of(context)
}

/** A MonotonicFrameClock for compiled state machines: `awaitFrame` is withFrameNanos with their own continuation. */
class FrameClockRef(@JvmField val real: MonotonicFrameClock) {
    @Suppress("UNCHECKED_CAST")
    fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? {
        val run: suspend () -> Any? = { real.withFrameNanos(onFrame) }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/**
 * R8's merged frame callbacks; kinds 1 and 2 are StateCountCoroutine's two frame waits, which capture
 * nothing and whose results are not read, so a call only marks that a frame came.
 */
class FrameCallback(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}

/** withFrameMillis' callback (kind 1): the frame time in milliseconds handed to the block (SuspendBlock3 12). */
class FrameBlock(private val block: (Long) -> Any?, private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = block(frameTimeNanos / 1_000_000L)
}
