/*
 * A suspending job whose kind picks its work. A non-zero kind repeatedly sends TaskQuery(9)
 * through ir1 while the scope passed in stays active. Kind zero writes the current epoch
 * milliseconds into the MutableState passed in.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ClockTickerJob(
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        if (kind != 0) {
            // A non-zero kind requires the argument to be a CoroutineScope, or the cast throws
            // ClassCastException.
            val scope = value as CoroutineScope
            while (scope.coroutineContext.isActive) {
                val sync =
                    TaskQuery(9)
                val context = coroutineContext
                ir1
                    .u(context)
                    .a(sync)
            }
            return Unit
        }
        // Publishes the current time every 30 seconds, forever.
        val state = value as MutableState<Any?>
        // The first write comes only after 30 s. The loop never returns and ends only when the
        // coroutine is cancelled at a delay.
        delay(30000L)
        while (true) {
            val now = System.currentTimeMillis()
            state.value = now
            delay(30000L)
        }
    }
}
