/*
 * Follows one pointer through each main-pass and final-pass event pair, stopping on a consumed,
 * selectable or in-bounds change, or on event type 2, which also sets callState.
 */
package unnamed

suspend fun HostHolder.selectionUpdateCoroutine(
    callState: CallState,
    selectedRef: ConfigSource,
    both2: ConfigSource
) {
    var done = false
    while (!done) {
        val event: Event = registerAll(EventDispatcher.Main)
        if (event.changes.all { SelectionRules.isSelectable(it) }) {
            done = true
        }
        if (event.changes.any { it.isConsumed || SelectionRules.isInBounds(it, delegate.density, getFontScaleHolder()) }) {
            done = true
        }
        if (event.type == 2) {
            callState.value = true
            done = true
        }
        val finalEvent = registerAll(EventDispatcher.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            done = true
        }
        // When the tracked pointer matches, the first pressed change takes over both refs; if none
        // is pressed, tracking stops.
        val same = SelectionMatcher.matches(event, selectedRef.value.id)
        if (same) {
            // Tracked pointer went away: follow another pressed one, if any
            val found = event.changes.find { it.pressed }
            if (found == null) done = true
            else { selectedRef.value = found; both2.value = found }
        } else {
            both2.value = event.changes.find { it.id == selectedRef.value.id }
        }
    }
}
