/*
 * Saves a set of selected chat messages to the user's moments one at a time and reports the result
 * through the status state. The chat id is checked, the messages are loaded by id and filtered,
 * and each one is saved on the IO dispatcher. On success the selection-related states are cleared;
 * on failure the status reports how many were saved first. The lock flag is reset in every case.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectMessagesCoroutine(
    private val sessionId: Long?,
    private val session: AppComponent,
    private val messageIds: Set<Long>,
    private val senderNames: LinkedHashMap<Long, String>,
    private val defaultName: String,
    private val status: MutableState<Any?>,
    private val progressTracker: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val emptyState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val dismissState: MutableState<Any?>,
    private val lock: MutableState<Any?>,
) {
    suspend fun run() {
        var counter = 0
        try {
            // A null session id throws here, so the catch branch sets a status reporting 0 saved.
            val currentChatId = sessionId ?: throw IllegalArgumentException("当前会话无效")
            val selectedMessages = MessageForwarder.filterSelectedMessages(
                messages = session.component.messageDao().getByIds(messageIds),
                selectedIds = messageIds,
                chatId = currentChatId,
            )
            selectedMessages.forEach { message ->
                val senderName = if (message.sender == "user") "我" else senderNames[message.senderId]
                    ?: defaultName.ifBlank { "TA" }
                val sessionManager = session.sessionManager
                withContext(Dispatchers.IO) {
                    sessionManager.bulkSaveToMyMoments(message, senderName)
                }
                // Counted only after the save returns, so if 3 messages are selected and the
                // second one throws, the status reports 1.
                counter++
            }
            status.value = "已收藏 $counter 条消息"
            ChatMentionContent.clearStates(progressTracker, selectionState, emptyState, errorState, dismissState)
        } catch (e: Exception) {
            status.value = "已收藏${counter}条；${e.message ?: "部分收藏失败"}"
        } finally {
            // Runs on success, failure and cancellation, so the lock is always released.
            ChatMentionContent.writeFlag(lock, false)
        }
    }
}
