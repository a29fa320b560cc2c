/*
 * Follows one pressed item across events, keeping its id in cachedSize and its position in
 * pendingOffset, and returns once no item is pressed.
 */
package unnamed

suspend fun OverscrollController.syncActiveItems(viewport: ViewportDensity) {
    val firstItem = viewport.awaitFirstPress()
    cachedSize = firstItem.id
    pendingOffset = firstItem.position
    while (true) {
        val activeItems = viewport.awaitEvent(EventDispatcher.Main).changes
            .filter { it.pressed }
        // Keeps following the same id while it stays pressed; otherwise switches to the last
        // pressed item.
        val nearestWindow = activeItems.firstOrNull { it.id == cachedSize }
            ?: activeItems.lastOrNull()
        if (nearestWindow != null) {
            cachedSize = nearestWindow.id
            pendingOffset = nearestWindow.position
        }
        if (activeItems.isEmpty()) {
            cachedSize = -1L
            return
        }
    }
}

suspend fun ViewportDensity.awaitForPass(pass: EventDispatcher) = awaitPassChange(pass)
