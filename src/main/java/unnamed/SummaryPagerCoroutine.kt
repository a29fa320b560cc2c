/*
 * Repeats a pending reply for one chat while each run visibly adds a reply. Before and after every
 * run, the id of the newest assistant message with a companion, no error and non-blank content is
 * read from the recent messages. An unchanged id ends the loop.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Runs the chat's pending reply up to three times; stops once the chat is
 * no longer pending or a run adds no new assistant reply.
 */
private class PendingReplyRetry(
    private val host: ChatRepository,
    private val window: Long,
) {
    suspend fun run() {
        val maxAttempts = 3

        for (attempt in 0 until maxAttempts) {
            coroutineContext.ensureActive()

            val pending = host.database.messageDao().pendingFor(window)
            // A missing, inactive or state-2 pending entry means there is nothing left to run.
            if (pending == null || !pending.active || pending.state == 2) return

            val before = host.database.memoryDao().recentMessages(window, RECENT_LIMIT).firstOrNull {
                it.role == "assistant" &&
                    it.companionId != null &&
                    it.error == null &&
                    it.content.isNotBlank()
            }?.id

            host.runPendingReply(window, pending)

            val after = host.database.memoryDao().recentMessages(window, RECENT_LIMIT).firstOrNull {
                it.role == "assistant" &&
                    it.companionId != null &&
                    it.error == null &&
                    it.content.isNotBlank()
            }?.id
            // Equal ids, both null included, mean the run added no qualifying reply.
            if (after == before) return

            // Only attempts 0 and 1 wait, so no delay follows the final run.
            if (attempt < 2) delay(1_900L)
        }
    }

    companion object {
        private const val RECENT_LIMIT = 16
    }
}
