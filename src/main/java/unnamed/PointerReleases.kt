package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

/** Whether no pointer of the event is still down (pressWatchBlock's held state is its negation). */
internal fun isReleaseEvent(event: PointerEvent): Boolean = event.changes.none { it.pressed }
