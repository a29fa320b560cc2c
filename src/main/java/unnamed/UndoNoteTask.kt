package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * 撤回 in two steps: variant 0 asks whether message id of conversation otherId can be recalled; any
 * other variant recalls message otherId of conversation id, leaving a note when that fails.
 */
class UndoNoteTask(
    val repository: ChatRepository,
    val id: Long,
    val otherId: Long,
    val variant: Int
) {
    suspend fun invoke(): Any = when (variant) {
        0 -> canRecall()
        else -> recall()
    }

    private suspend fun canRecall(): Boolean {
        val original = repository.database.getMessageDao().getById(id) as ChatMessage? ?: return false
        // False when the message is gone or belongs to another conversation.
        return original.conversationId == otherId && RecallEvents.isRecallable(original)
    }

    private suspend fun recall() {
        try {
            // Settings are read before taking the lock, so the lock is held only for the recall
            // itself.
            val selectedModel = repository.preferences.settings.value.recallDisplayText
            repository.withLock(
                id,
                RecallAction(repository, id, otherId, selectedModel, null)
            )
            // A failure note is written only when the recall throws.
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Falls through to the failure note below.
        }
        val db = repository.database
        val threadMeta = db.getConversationDao().getById(id)
        // No note is written if the conversation no longer exists.
        if (threadMeta != null) {
            db.getMessageDao().insert(
                ChatMessage(
                    0L, id, "note", "", repository.currentTime(), null, null, null, null,
                    "撤回失败，请再试一次。", null, null, null, null, false, null, null, null
                )
            )
        }
    }
}

/** The recall under the conversation's lock: the message becomes a recalled row and the TA answers it. */
class RecallAction(
    private val repository: ChatRepository,
    private val conversationId: Long,
    private val messageId: Long,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.recallMessage(conversationId, messageId, text)
        repository.requestReply(conversationId)
    }
}
