package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The hold-to-talk gesture's pointer scope (VoiceLevelMonitor.run): Compose's PointerInputScope, each
 * wait one awaitPointerEventScope of its own (the restricted scope can't be handed to a plain
 * suspend function).
 */
typealias PointerAwaitScope = PointerInputScope

typealias EventPass = PointerEventPass

suspend fun PointerInputScope.awaitFirstPress(): PointerInputChange = awaitPointerEventScope { awaitFirstDown() }

suspend fun PointerInputScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEventScope { awaitPointerEvent(pass) }

/** Takes a yes-or-no (VoiceLevelMonitor: whether the finger slid far enough up to cancel). */
fun interface BooleanConsumer {
    fun accept(value: Boolean)
}
