package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Consumes the first press, reports its position and consumes the matching release. */
internal fun pressBlock(onDown: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    onDown(down.position)
    waitForUpOrCancellation()?.consume()
}

/** Reports on every event in the initial pass whether the pointer is still held. */
internal fun pressWatchBlock(onPressChange: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass sees each event before children consume it, so the held state is
        // reported even when a child handles the press.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        onPressChange(!isReleaseEvent(event))
    }
}
