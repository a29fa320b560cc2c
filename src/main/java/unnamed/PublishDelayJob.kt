/*
 * Launches the owner's publish call as a child job and exposes that job through pendingResult
 * until it completes. The call is flagged as a group reply when the chat's latest stored message
 * is a group message.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

internal class PublishDelayJob(
    private val owner: ChatService,
    private val chatId: Long,
    private val delayMillis: Long,
    private val config: ChatSettings,
    private val prompt: String,
    private val source: FunctionalSource,
    private val sink: MessageSink,
    private val expiry: Long,
    private val tag: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val latest = owner.database.messageDao().getLatest(chatId)
        // A chat with no latest message counts as not a group reply.
        val groupReply = latest?.isGroup == true
        val job = scope.launch {
                owner.publish(groupReply, chatId, delayMillis, config, prompt, source, sink, expiry, tag)
            }
        owner.pendingResult = job
        job.join()
        owner.pendingResult = null
    }
}
