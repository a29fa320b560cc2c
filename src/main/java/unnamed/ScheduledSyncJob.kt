/*
 * A suspending callback that builds a MessageWriteJob from its captured fields plus the label and
 * key event it receives. It runs that job under withContext(rt2.g, …) and then, only when enabled
 * is false, syncs the store.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class ScheduledSyncJob(
    private val enabled: Boolean,
    private val store: ChatRepository,
    private val timeoutMs: Long,
    private val config: ConfigSource,
    private val key: String,
    private val source: QuoteInfo,
    private val target: MessageContent?,
    private val items: List<*>,
    private val label2: String?,
    private val forceSync: Boolean,
    private val startTime: Long?,
    private val endTime: Long?,
    private val records: List<HistoryRecord>,
) : suspend (Int, String) -> Unit {
    override suspend fun invoke(
        label: Int,
        keyEvent: String,
    ) {
        val maybeRegister = MessageWriteJob(
            config,
            store,
            key,
            source,
            target,
            items,
            label2,
            timeoutMs,
            keyEvent,
            forceSync,
            startTime,
            endTime,
            label,
            records
        )
        withContext(rt2.g, maybeRegister)
        // The sync starts only after withContext returns. If the write job throws, no sync
        // happens.
        if (!enabled) {
            this.store.sync(this.timeoutMs)
        }
    }
}
