/*
 * Implements edit-and-resend of a chat message as a one-argument suspend lambda with two bodies,
 * chosen by variant. Variant 1 loads the conversation and throws EditMessageException if the
 * conversation is gone, if the text cannot be resent, or if the stored message no longer matches
 * the given one. It then cuts the conversation's messages down to those up to the edited one,
 * sorts them and hands four steps to StepRunner.runSteps. One of those steps is a variant 0
 * instance that carries the sorted list and the replacements map, and its body runs
 * EditTransaction inside an immediate transaction on the database's writer connection. label
 * records which suspending call a resume belongs to.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import com.ixlavio.cleos.data.db.AppDatabase
import kotlin.coroutines.Continuation

class MessageEditContinuation : SuspendLambdaBase, Function1<Any?, Any?> {
    @JvmField var label: Int = 0
    /**
     * 0 runs the transaction body and 1 runs the load, check and run body; the constructor used
     * fixes it.
     */
    @JvmField val variant: Int
    @JvmField val repository: ChatRepository
    @JvmField val conversationId: Long
    /**
     * Variant 1 sets it after loading and clears it again before running the steps.
     */
    @JvmField var conversation: ConversationEntity? = null
    @JvmField val message: ChatMessage
    // Message list for the transaction step, or the edit rules kept across the message query
    @JvmField var stash: Any? = null
    /**
     * Holds the message map for variant 0 and the EditState for variant 1; invoke and
     * invokeSuspend cast it according to variant.
     */
    @JvmField val extra: Any?
    @JvmField val text: String
    @JvmField val payload: EditPayload?

    constructor(
        repository: ChatRepository,
        conversationId: Long,
        conversation: ConversationEntity?,
        message: ChatMessage,
        messages: List<*>?,
        messageMap: LinkedHashMap<*, *>?,
        text: String,
        payload: EditPayload?,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        // Variant 0 receives its message list and map up front, in the form built by variant 1's
        // body.
        variant = 0
        this.repository = repository
        this.conversationId = conversationId
        this.conversation = conversation
        this.message = message
        this.stash = messages
        this.extra = messageMap
        this.text = text
        this.payload = payload
    }

    constructor(
        repository: ChatRepository,
        conversationId: Long,
        message: ChatMessage,
        text: String,
        payload: EditPayload?,
        state: EditState?,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        // Variant 1 starts with no conversation and an empty stash; invokeSuspend fills both from
        // the database.
        variant = 1
        this.repository = repository
        this.conversationId = conversationId
        this.message = message
        this.text = text
        this.payload = payload
        this.extra = state
    }

    /**
     * Copies every field into a new instance bound to the caller's continuation and starts it, so
     * label and stash changes never touch this instance.
     */
    override fun invoke(arg: Any?): Any? {
        val variant = this.variant
        val unit = UnitObject.INSTANCE
        val extra = this.extra
        when (variant) {
            0 -> {
                val continuation = arg as Continuation<Any?>?
                val conversation = this.conversation
                val messages = this.stash as List<*>?
                val messageMap = extra as LinkedHashMap<*, *>?
                val text = this.text
                val payload = this.payload
                return MessageEditContinuation(repository, conversationId, conversation, this.message, messages, messageMap, text, payload, continuation).invokeSuspend(unit)
            }
            else -> {
                val continuation = arg as Continuation<Any?>?
                val payload = this.payload
                val state = extra as EditState?
                return MessageEditContinuation(repository, conversationId, this.message, this.text, payload, state, continuation).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val extra = this.extra
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // 0 starts the transaction; 1 means it has finished, and its result is returned as
                // is.
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = this.repository
                    val database: AppDatabase = repository.database
                    val conversation = this.conversation
                    val messages = this.stash as List<*>?
                    val messageMap = extra as LinkedHashMap<*, *>?
                    val payload = this.payload
                    val conversationId = this.conversationId
                    val message = this.message
                    val text = this.text
                    val block = EditTransaction(repository, conversationId, conversation, message, messages, messageMap, text, payload, null)
                    this.label = 1
                    // Room's withTransaction needs an open helper that the driver set-up has none of:
                    // the writer connection's immediate transaction runs the block.
                    var transactionResult = (suspend { database.useWriterConnection { it.immediateTransaction { block() } } } as Function1<Continuation<Any?>, Any?>).invoke(this)
                    // A suspension is passed up unchanged; a direct result becomes the return
                    // value.
                    if (transactionResult === suspended) {
                        transactionResult = suspended
                    }
                    outcome = transactionResult
                }
                return outcome
            }
            else -> {
                // Labels: 0 loads the conversation, 1 resumes with it, 2 resumes with the message
                // list and 3 means the steps are done; any other value throws.
                val label = this.label
                var matched = false
                val message = this.message
                val repository = this.repository
                val rules: SharedPolicies?
                val queryResult: Any?
                val conversation: ConversationEntity?
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        if (label == 3) {
                            ResultChecks.throwOnFailure(result)
                            return UnitObject.INSTANCE
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming after the message query: the conversation and the rules come back
                    // from the fields saved before it.
                    rules = this.stash as SharedPolicies?
                    conversation = this.conversation
                    ResultChecks.throwOnFailure(result)
                    queryResult = result
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val conversationDao: ConversationDao = repository.database.getConversationDao()
                        this.label = 1
                        val id = this.conversationId
                        // getById runs with this as its continuation; on suspension the method
                        // returns, and the resume comes back with label 1 and takes the branch
                        // above.
                        loaded = (suspend { conversationDao.getById(id) } as Function1<Continuation<Any?>, Any?>).invoke(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    conversation = loaded as ConversationEntity?
                    if (conversation == null) {
                        throw EditMessageException("\u539f\u5bf9\u8bdd\u5df2\u7ecf\u5220\u9664\u3002")
                    }
                    rules = SharedPolicies.editRules
                    val messageDao: SyncMarker = repository.database.getMessageDao()
                    val createdAt = message.createdAt
                    val messageId = message.id
                    // Saved on the instance before the query because locals do not survive a
                    // suspension.
                    this.conversation = conversation
                    this.stash = rules
                    this.label = 2
                    val conversationId = this.conversationId
                    // The query gets the conversation's messages; the edited message's createdAt
                    // and id (createdAt, messageId) pick the ones kept below.
                    queryResult = (suspend { messageDao.getByConversation(conversationId) } as Function1<Continuation<Any?>, Any?>).invoke(this)
                    if (queryResult === suspended) {
                        return suspended
                    }
                }
                val messages = queryResult as List<*>
                val messageConversationId = message.conversationId
                val messageId = message.id
                val text = this.text
                // Checked only after both queries; canResend decides from the loaded message and
                // the new text.
                if (!SharedPolicies.canResend(message, text)) {
                    throw EditMessageException("\u8bf7\u4fee\u6539\u6d88\u606f\u5185\u5bb9\u540e\u518d\u91cd\u65b0\u53d1\u9001\u3002")
                }
                // Keeps the stored copy only when exactly one message matches; none or several give null
                val iterator = messages.iterator()
                // Example: for ids [5, 7, 9] with edited id 7 in the same conversation, single
                // ends as message 7. With two id-7 rows, the second match falls through to the
                // reset below, and with none the loop leaves unmatched and also resets.
                var single: Any? = null
                while (true) {
                    if (iterator.hasNext()) {
                        val next = iterator.next()
                        val candidate = next as ChatMessage
                        if (candidate.id != messageId || candidate.conversationId != messageConversationId) {
                            continue
                        }
                        if (!matched) {
                            matched = true
                            single = next
                            continue
                        }
                    } else if (matched) {
                        break
                    }
                    single = null
                    break
                }
                // A null from the loop, or any difference between the stored row and the message
                // passed in, throws, so the edit proceeds only against the version given.
                if (!Equality.areEqual(single as ChatMessage?, message)) {
                    throw EditMessageException("\u539f\u6d88\u606f\u5df2\u7ecf\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u7f16\u8f91\u3002")
                }
                val upToEdited = ArrayList<Any?>()
                for (next in messages) {
                    val candidate = next as ChatMessage
                    if (candidate.conversationId == messageConversationId) {
                        val candidateCreatedAt = candidate.createdAt
                        val editedCreatedAt = message.createdAt
                        // Example: with the edited message at createdAt 100 and id 7, a row at 99
                        // is kept, rows at 100 with id 6 or 7 are kept, and a row at 100 with id 8
                        // is dropped.
                        if (candidateCreatedAt < editedCreatedAt || candidateCreatedAt == editedCreatedAt && candidate.id <= messageId) {
                            upToEdited.add(next)
                        }
                    }
                }
                // The final order comes from this comparator (createdAt, then id), not from the query.
                val sorted = ListSorting.sortedWith(upToEdited, compareBy<Any?>({ (it as ChatMessage).createdAt }, { (it as ChatMessage).id }))
                // The same objects reach more than one step: removed goes to the collect and
                // cleanup steps, and replacements goes to the collect step and the variant 0 step.
                val replacements = LinkedHashMap<Any?, Any?>()
                val removed = ArrayList<Any?>()
                val collectStep = CollectStep(sorted, this.repository, removed, replacements, null, 0)
                // The variant 0 step takes the sorted list as its messages and the replacements
                // map as its message map.
                val nextStep = MessageEditContinuation(this.repository, this.conversationId, conversation, this.message, sorted, replacements, this.text, this.payload, null)
                val cleanupStep = CleanupStep(repository, removed, null, 2)
                val state = extra as EditState?
                val completionStep = CompletionStep(state, repository, this.payload, null)
                // Cleared, and label set to 3, before runSteps, so a later resume only rethrows a
                // failure and returns Unit.
                this.conversation = null
                this.stash = null
                this.label = 3
                if (StepRunner.runSteps(collectStep, nextStep, cleanupStep, completionStep, this) === suspended) {
                    return suspended
                }
                return UnitObject.INSTANCE
            }
        }
    }
}
