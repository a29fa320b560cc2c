package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

/*
 * The steps of 编辑 and resend that MessageEditContinuation chains: CollectStep finds what goes
 * (the rows after the edited message and their files), EditTransaction (MessageEditContinuation 0)
 * writes the new text and deletes those rows in one transaction, CleanupStep deletes their files,
 * CompletionStep tells the caller.
 */

/** The new pictures of the edited message (MessageListCodec JSON); null keeps its own. */
typealias EditPayload = String

/** Completed once the edit is saved (the caller may wait for it). */
typealias EditState = CompletableDeferred<Unit>

/** 编辑 refused, with the message to show. */
class EditMessageException(message: String) : IllegalStateException(message)

/** The rules of 编辑. */
object SharedPolicies {
    @JvmField val editRules = SharedPolicies

    /** An edit is resent only with text that is not empty and not the message's own. */
    @JvmStatic
    fun canResend(message: ChatMessage, text: String): Boolean = text.isNotBlank() && text.trim() != message.content
}

/** Step 0: the conversation's rows after the kept ones (replacements, by id) and their files (removed). */
class CollectStep(
    private val kept: List<*>,
    private val repository: ChatRepository,
    private val removed: ArrayList<Any?>,
    private val replacements: LinkedHashMap<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val last = kept.lastOrNull() as ChatMessage? ?: return
        val keptIds = kept.map { (it as ChatMessage).id }.toSet()
        for (row in repository.database.getMessageDao().getByConversation(last.conversationId) as List<ChatMessage>) {
            if (row.id in keptIds) continue
            replacements[row.id] = row
            removed.addAll(MessageListCodec.decodeList(row.images).map { (it as MessageImage).file })
            MessageTextUtils.parseContent(row.audio)?.let { removed.add(it.file) }
        }
    }
}

/** The transaction of MessageEditContinuation 0: the edited message gets the text, the later rows go. */
class EditTransaction(
    private val repository: ChatRepository,
    private val conversationId: Long,
    @Suppress("UNUSED_PARAMETER") conversation: ConversationEntity?,
    private val message: ChatMessage,
    @Suppress("UNUSED_PARAMETER") messages: List<*>?,
    private val replacements: LinkedHashMap<*, *>?,
    private val text: String,
    private val payload: EditPayload?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dao = repository.database.getMessageDao()
        dao.write("UPDATE messages SET content = ?, images = ? WHERE id = ? AND role != 'recalled'", arrayOf(text.trim(), payload ?: message.images, message.id))
        for (id in replacements?.keys.orEmpty()) dao.deleteById(id as Long)
        repository.database.getConversationDao().touch(conversationId, repository.currentTime())
    }
}

/** Step 2: the removed rows' files are deleted once the rows are gone. */
class CleanupStep(
    private val repository: ChatRepository,
    private val removed: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.files.deleteFiles(removed.map { it as String })
}

/** Step 3: the caller's state learns that the edit is saved. */
class CompletionStep(
    private val state: EditState?,
    @Suppress("UNUSED_PARAMETER") repository: ChatRepository,
    @Suppress("UNUSED_PARAMETER") payload: EditPayload?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state?.complete(Unit)
    }
}

object StepRunner {
    /** Runs the steps (suspend blocks, each a Function1 of its continuation) in order. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runSteps(first: Any, second: Any, third: Any, fourth: Any, completion: Continuation<Any?>): Any? {
        val steps = listOf(first, second, third, fourth).map { it as Function1<Continuation<Any?>, Any?> }
        val all: suspend () -> Unit = { for (step in steps) suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(it) } }
        return (all as Function1<Continuation<Any?>, Any?>).invoke(completion)
    }
}
