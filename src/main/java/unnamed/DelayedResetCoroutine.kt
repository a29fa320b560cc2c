/*
 * Each function clears its state to null after a fixed delay (1400 ms or 2200 ms), and returns at
 * once if the state is already null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedResetLimit(save: MutableState<Long?>) {
    val limit = save.value
    if (limit == null) return
    delay(1400L)
    save.value = null
}

internal suspend fun delayedResetText(save: MutableState<String?>) {
    val text = save.value
    if (text == null) return
    delay(2200L)
    save.value = null
}
