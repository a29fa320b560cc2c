/*
 * Tracks one pointer press and reports whether it has moved up past a threshold. Nothing happens
 * unless mainFlow's flag is true at the first press. compactFlow gets each change of the flag, and
 * highFlow gets the final flag on release.
 */
package unnamed

internal class VoiceLevelMonitor(
        private val threshold: Float,
        private val mainFlow: StateHolder<*>,
        private val compactFlow: StateHolder<*>,
        private val highFlow: StateHolder<*>
) {
    suspend fun run(scope: PointerAwaitScope) {
        val context = scope.awaitFirstPress()
        context.consume()
        val isReplayOn = (mainFlow.value as BooleanProvider).get()
        if (!isReplayOn) {
            return
        }

        var isValidating = false
        while (true) {
            val event = scope.awaitEvent(EventPass.Main)
            val state = event.changes.firstOrNull { it.id == context.id }

            // The pointer was lifted or is gone: report the last state and stop.
            if (state == null || !state.pressed) {
                (highFlow.value as BooleanConsumer).accept(isValidating)
                return
            }

            // The first press position is the reference: press y 500, current y 380 and threshold
            // 100 give 120 > 100, so the flag is true.
            val ampDropped = (context.position.y - state.position.y) > threshold
            val dropSignalChanged = ampDropped != isValidating
            if (dropSignalChanged) {
                isValidating = ampDropped
                (compactFlow.value as BooleanConsumer).accept(isValidating)
            }

            state.consume()
        }
    }
}
