/*
 * Measures time since run started and, on each tick while the flag holds, writes it to the timer
 * and the pulse label. When the timer reads at least 60 000 ms, it passes all held references to
 * VoiceCallPanels.handleTimeout with a final false and stops.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Polls every 100 ms while the flag is set and hands over to VoiceCallPanels once a minute has passed.
internal class CacheRefreshJob(
    val container: CallContainer,
    val cacheCleared: MutableState<Boolean>,
    val cacheTimerMs: TextFormatter,
    val loopPulse: TextLabel,
    val scope: CoroutineScope,
    val refreshToken: MutableState<Any>,
    val lastCacheMode: MutableState<Any?>,
    val lastErrorText: MutableState<Any?>,
    val manualRefreshArmed: AppComponent,
    val cacheRefreshing: Boolean,
    val layoutCaptureManager: ChatCallbacks,
    val messageBarCoordinator: MessageBarCoordinator,
    val screenCaptureManager: Lifecycler,
    val webLoginCoordinator: MutableState<Any?>,
    val runLogBits: MutableState<Any?>
) {

    suspend fun run() {
        // elapsedRealtime is monotonic, so changes to the wall clock do not shift the timeout.
        val startedAt = android.os.SystemClock.elapsedRealtime()
        while (true) {

            // Clearing the flag ends the loop at the next tick, without calling the timeout
            // handler.
            if (!cacheCleared.value) return@run
            val elapsed = android.os.SystemClock.elapsedRealtime() - startedAt
            cacheTimerMs.setMillis(elapsed)
            loopPulse.update(container.pulse)
            // The threshold is read back from the formatter, not from elapsed; the first tick at
            // or past 60 000 ms triggers it.
            if (cacheTimerMs.millis() >= 60_000L) {
                VoiceCallPanels.handleTimeout(
                    container,
                    scope,
                    cacheCleared,
                    refreshToken,
                    lastCacheMode,
                    lastErrorText,
                    manualRefreshArmed,
                    cacheRefreshing,
                    layoutCaptureManager,
                    messageBarCoordinator,
                    screenCaptureManager,
                    webLoginCoordinator,
                    runLogBits,
                    false
                )
                // Breaking ensures handleTimeout runs at most once per call to run.
                break
            }
            delay(100L)
        }
    }
}
