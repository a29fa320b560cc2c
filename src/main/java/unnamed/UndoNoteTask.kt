package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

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
        val original = repository.database.messageDao().findById(id) ?: return false
        // False when the message is gone or belongs to another conversation.
        return original.conversationId == otherId && LetterRecall.isRecallable(original)
    }

    private suspend fun recall() {
        try {
            // Settings are read before taking the lock, so the lock is held only for the recall
            // itself.
            val selectedModel = repository.settingsStore.settings.first().selectedModel
            repository.conversationLocks.withLock(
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
        val threadMeta = db.conversationDao().findById(id)
        // No note is written if the conversation no longer exists.
        if (threadMeta != null) {
            db.messageDao().insert(
                ChatMessage(
                    id, "note", "", repository.currentTime(), null, null, null, null,
                    "撤回失败，请再试一次。", null, null, null, null, false, null, null, null
                )
            )
        }
    }
}
