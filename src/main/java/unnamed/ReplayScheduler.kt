/*
 * Turns a subscriber count into either an immediate START or a timed stop sequence emitted into
 * the given state.
 */
package unnamed

import kotlinx.coroutines.delay

internal class ReplayScheduler(private val source: TimeoutPolicy) {

    // 有订阅者就 START；没有了先等 delayMillis，再按 period 决定要不要先 STOP 等一会儿，最后清空重放缓存
    suspend fun run(state: ValueSupplier, remaining: Int) {
        val intervalMillis = source.period

        if (remaining > 0) {
            state.emit(StateKind.START)
            return
        }

        delay(source.delayMillis)

        // A zero or negative period skips the intermediate STOP and goes straight to resetting the
        // replay cache.
        if (intervalMillis > 0L) {
            state.emit(StateKind.STOP)
            delay(intervalMillis)
        }

        state.emit(StateKind.STOP_AND_RESET_REPLAY_CACHE)
    }
}
