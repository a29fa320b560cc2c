/*
 * Modifier node that turns pointer enter and exit into hover interactions on an interaction
 * source. On the Main pass, Enter launches a coroutine that emits a HoverInteraction.Enter and
 * keeps it in pending. Exit emits the matching HoverInteraction.Exit and clears it. On detach or
 * cancelled input, any pending Enter is closed without suspending. channel must be assigned before
 * the first event.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class MainEventHandler : Modifier.Node(), PointerInputModifierNode {
    lateinit var channel: MutableInteractionSource
    /**
     * Non-null only between an emitted Enter and its matching Exit.
     */
    var pending: HoverInteraction.Enter? = null

    override fun onPointerEvent(
        event: PointerEvent,
        eventDispatcher: PointerEventPass,
        bounds: IntSize
    ) {
        // Handling only the Main pass reacts to each event once, rather than once per pass.
        if (eventDispatcher == PointerEventPass.Main) {
            when (event.type) {
                PointerEventType.Enter -> coroutineScope.launch { initPending() }
                PointerEventType.Exit -> coroutineScope.launch { sendPending() }
            }
        }
    }

    override fun onDetach() {
        flushPending()
    }

    suspend fun initPending() {
        // Prevents a second Enter while one is still open.
        if (pending == null) {
            val item = HoverInteraction.Enter()
            channel.emit(item)
            pending = item
        }
    }

    suspend fun sendPending() {
        pending?.let { enter ->
            val exit = HoverInteraction.Exit(enter)
            channel.emit(exit)
            pending = null
        }
    }

    /**
     * This is non-suspending because it is called from onDetach and onCancelPointerInput. The
     * result of tryEmit is ignored, and pending is cleared either way.
     */
    fun flushPending() {
        pending?.let { enter ->
            val exit = HoverInteraction.Exit(enter)
            channel.tryEmit(exit)
            pending = null
        }
    }

    override fun onCancelPointerInput() {
        flushPending()
    }
}
