/*
 * Runs one of six database or UI jobs behind a single suspend invoke, chosen by variant, and casts
 * owner, first and second to whatever that job needs. Each job uses id as its key: a conversation,
 * companion or topic id, or the new balance. Arguments that do not fit the variant fail at the
 * first cast.
 */
package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A small suspendable task; [variant] selects which one [invoke] runs and how
 * [owner], [first] and [second] are read.
 */
class ChatMessageSyncTask(
    val owner: Any?,
    val id: Long,
    val first: Any?,
    val second: Any?,
    val variant: Int
) {
    constructor(viewModel: ChatSettingsViewModel, id: Long, generate: suspend () -> String) :
        this(viewModel, id, generate, null, 4)

    // The tag is given before the text here but stored as [second].
    constructor(owner: Any?, id: Long, tag: String, text: String, variant: Int) :
        this(owner, id, text as Any?, tag as Any?, variant)

    /**
     * Variants 0 to 4 map one to one; any other value, such as 5 or -1, applies a balance.
     */
    suspend fun invoke(): Any = when (variant) {
        0 -> isMessageUnchanged()
        1 -> saveMembers()
        2 -> saveFollowUpMemory()
        3 -> saveTopicMemory()
        4 -> generateAndSave()
        else -> applyBalance()
    }

    private suspend fun isMessageUnchanged(): Boolean {
        val repository = owner as ChatRepository
        val message = first as ChatMessage
        val currentMs = repository.activeConversationId
        // While id is the active conversation the answer is false and the database is not read.
        if (currentMs != null && currentMs == id) return false
        val freshMessage = repository.database.messageDao().findById(message.id)
        // True only when the stored row still equals the given message and second passes
        // Sentinels.matches.
        return freshMessage == message && Sentinels.matches(message, second as String)
    }

    private suspend fun saveMembers() {
        val db = (owner as ChatRepository).database
        val members = first as List<CompanionEntity>
        val conversation = second as ConversationEntity
        db.memberDao().deleteByConversation(id)
        db.memberDao().insertAll(members.mapIndexed { index, member ->
            MemberRow(index, id, member.id)
        })
        // An empty list matches nothing, so first() below throws NoSuchElementException after the
        // old rows are deleted.
        if (members.any { it.id == conversation.companionId }) return
        // The conversation's companion is no longer a member: fall back to the first one.
        db.conversationDao().updateCompanion(members.first().id, id)
    }

    private suspend fun saveFollowUpMemory() {
        val db = (owner as FollowUpRepository).database as AppDatabase
        // Nothing is stored for a companion that no longer exists.
        if (db.companionDao().findById(id) == null) return
        // The prefix counts toward the 200-character cut, so long input loses its end.
        db.memoryDao().insert(
            MemoryEntry(
                0L,
                id,
                System.currentTimeMillis(),
                second as String,
                ("聊完补充：" + (first as String)).take(200)
            )
        )
        db.memoryDao().keepLatest(id, 50)
    }

    private suspend fun saveTopicMemory() {
        val db = (owner as TopicRepository).database as AppDatabase
        if (db.companionDao().findById(id) == null) return
        db.memoryDao().insert(
            MemoryEntry(
                0L,
                id,
                System.currentTimeMillis(),
                second as String,
                ("自由找话题：" + (first as String)).take(200)
            )
        )
        db.memoryDao().keepLatest(id, 50)
    }

    private suspend fun generateAndSave() {
        val viewModel = owner as ChatSettingsViewModel
        val services = viewModel.services
        services.topicRepository.findById(id) ?: return
        // Declared outside the try so the catch can tell whether generation finished: if saving or
        // the UI step fails afterwards, the text is queued in pendingMessages.
        var text: String? = null
        try {
            text = (first as suspend () -> String)()
            services.topicRepository.saveResult(id, text, null)
            withContext(Dispatchers.Main, SettingsUiTask(2, null, viewModel))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (text != null) {
                services.pendingMessages.add(listOf(text))
            }
            withContext(Dispatchers.Main, SettingsUiTask(3, null, viewModel))
        }
    }

    /**
     * id serves as the amount: it becomes the wallet balance, then first is set false and second
     * gets a notice.
     */
    private suspend fun applyBalance() {
        (owner as AppServices).walletRepository.setBalance(id)
        (first as ObservableValue).setValue(false)
        (second as ObservableValue).setValue("我的余额已调整为 " + AmountFormat.format(id) + " 星币")
    }
}
