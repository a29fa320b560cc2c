/*
 * Passes the delay and collector straight to the container's delay scheduler.
 */
package unnamed

class EmitTickCoroutine(val host: ChatSettingsViewModel) {

    suspend operator fun invoke(delayMillis: Long, collector: TickCollector) {
        host.appContainer.delayScheduler.schedule(delayMillis, collector)
    }
}
