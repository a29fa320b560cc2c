package unnamed

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.ai.FollowUpWorker
import com.ixlavio.cleos.ai.GroupAutonomyWorker
import com.ixlavio.cleos.ai.runProactiveMessage
import com.ixlavio.cleos.data.db.AppDatabase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A TA's follow-up (AppServices.followUpManager): when the TA has answered and the user says nothing
 * for the TA's follow-up delay, the TA gets one chance to add something (ReplyDelayConfig.prompt).
 * The plan is kept on the conversation row (followUpMessageId, followUpAt) and run by
 * FollowUpWorker through WorkManager, so it outlives the process.
 */
class FollowUpManager(
    private val app: CleosApp,
    @JvmField val database: AppDatabase,
    @JvmField val chatRepository: ChatRepository,
    private val notifications: NotificationHelper,
    private val scope: CoroutineScope,
    /** ChatStoreSubscriber(services, 1): true while the user looks at that conversation. */
    private val isOpen: SuspendFunction1,
) {
    @JvmField val mutex = Mutex()

    /** The follow-up turn running now, by conversation id. */
    @JvmField val pendingJobs = ConcurrentHashMap<Long, Deferred<ProactiveResult>>()

    /**
     * The TA's new messages were saved: plans a follow-up of the last one when the TA has
     * follow-ups on; in a 自主群聊 group chat, the members' own turn (GroupAutonomyWorker) after the
     * same delay. A proactive message (a follow-up itself) plans none.
     */
    suspend fun processFollowUp(companion: CompanionEntity, conversationId: Long, items: List<ChatMessage>) {
        val last = items.lastOrNull() ?: return
        if (last.proactive || last.role != "assistant") return
        mutex.withLock {
            val at = System.currentTimeMillis() + followUpDelayMillis(companion)
            val conversation = CursorUtils.performSuspending(database, true, false) { db ->
                CompanionDbTask(7, conversationId).invoke(db) as ConversationEntity?
            } ?: return
            if (conversation.isGroup) {
                // Only 自主群聊 (groupMode 3) goes on by itself in the background.
                if (conversation.groupMode == 3) {
                    enqueue(GroupAutonomyWorker::class.java, "group-autonomy-$conversationId", conversationId, last.id, at, ExistingWorkPolicy.REPLACE)
                }
                return
            }
            if (!companion.followUpEnabled) return
            CursorUtils.performSuspending(database, false, true) { db -> ChatDbOperation(0, last.id, at, conversationId).invoke(db) }
            scheduleFollowUp(conversationId, last.id, at, ExistingWorkPolicy.REPLACE)
        }
    }

    /** Enqueues the conversation's FollowUpWorker to run at atMillis (now when that has passed). */
    fun scheduleFollowUp(conversationId: Long, messageId: Long, atMillis: Long, policy: ExistingWorkPolicy) =
        enqueue(FollowUpWorker::class.java, workName(conversationId), conversationId, messageId, atMillis, policy)

    private fun enqueue(worker: Class<out ListenableWorker>, name: String, conversationId: Long, messageId: Long, atMillis: Long, policy: ExistingWorkPolicy) {
        val request = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(maxOf(0L, atMillis - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putLong(CONVERSATION_ID, conversationId).putLong(MESSAGE_ID, messageId).build())
            // A group's turn that is not due yet (GroupAutonomyWorker's retry) gets its next chance 30 minutes on (linear: 60 after that, then 90...).
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(app).enqueueUniqueWork(name, policy, request)
    }

    /**
     * Runs the follow-up planned for messageId, if it is still the conversation's plan and the TA
     * still wants follow-ups; the TA's messages are shown as a notification unless the user is
     * looking at the conversation.
     */
    suspend fun sendFollowUpMessage(conversationId: Long, messageId: Long): ProactiveResult {
        val result = CompletableDeferred<ProactiveResult>()
        val companion = mutex.withLock {
            val conversation = CursorUtils.performSuspending(database, true, false) { db ->
                CompanionDbTask(7, conversationId).invoke(db) as ConversationEntity?
            }
            val dueAt = conversation?.followUpAt
            @Suppress("UNCHECKED_CAST")
            val messages = database.getMessageDao().getByConversation(conversationId) as List<ChatMessage>
            // The user has spoken since the TA's message: no follow-up.
            val after = messages.indexOfFirst { it.id == messageId }
            if (conversation == null || conversation.followUpMessageId != messageId || dueAt == null ||
                after < 0 || messages.drop(after + 1).any { it.role == "user" }) {
                return ProactiveSkipped("已有更新的消息")
            }
            // The plan is taken only while it is still this message's (WorkManager runs the work
            // at its time or later).
            CursorUtils.performSuspending(database, false, true) { db -> ChatDbOperation(1, conversationId, messageId, dueAt).invoke(db) }
            val companion = CursorUtils.performSuspending(database, true, false) { db ->
                CompanionDbTask(4, conversation.companionId).invoke(db) as CompanionEntity?
            }
            if (companion == null || !companion.followUpEnabled) {
                return ProactiveSkipped("追问已关闭")
            }
            pendingJobs[conversationId] = result
            // MessageTask case 2's removal (that merged file is not built yet).
            result.invokeOnCompletion { pendingJobs.remove(conversationId, result) }
            companion
        }
        val outcome = try {
            chatRepository.runProactiveMessage(conversationId, ReplyDelayConfig.prompt)
        } catch (e: CancellationException) {
            result.complete(ProactiveFailed("已停止"))
            throw e
        } catch (e: Exception) {
            ProactiveFailed(e.message ?: e.javaClass.simpleName)
        }
        if (outcome is ProactiveSent && isOpen.invoke(conversationId) != true) {
            notifications.showNotification(companion, conversationId, outcome.messages)
        }
        result.complete(outcome)
        return outcome
    }

    /** A TA is being removed (ChatStoreSubscriber 0): the follow-ups of its conversations are dropped. */
    fun clear(companionId: Long) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val conversations = CursorUtils.performSuspending(database, true, false) { db ->
                CompanionDbTask(12, companionId).invoke(db)
            } as List<ConversationEntity>
            for (conversation in conversations) {
                WorkManager.getInstance(app).cancelUniqueWork(workName(conversation.id))
                pendingJobs.remove(conversation.id)?.cancel()
                mutex.withLock { clearPlan(conversation.id) }
            }
        }
    }

    suspend fun clearPlan(conversationId: Long) {
        CursorUtils.performSuspending(database, false, true) { db ->
            update(db, "UPDATE conversations SET followUpMessageId = NULL, followUpAt = NULL WHERE id = ?", conversationId)
        }
    }

    companion object {
        /** One statement with its Long parameters (also TopicRepository's writes). */
        internal fun update(db: Database, sql: String, vararg values: Long) {
            val statement = db.prepare(sql)
            try {
                values.forEachIndexed { index, value -> statement.bind(index + 1, value) }
                statement.execute()
            } finally {
                statement.close()
            }
        }

        const val CONVERSATION_ID = "conversationId"
        const val MESSAGE_ID = "messageId"

        /** The TA's follow-up delay (30, 60 or 180 s; anything else counts as 60), in ms. */
        @JvmStatic
        fun followUpDelayMillis(companion: CompanionEntity): Long =
            ReplyDelayConfig.normalizeDelay(companion.followUpDelaySeconds) * 1000L

        @JvmStatic
        fun workName(conversationId: Long) = "follow-up-$conversationId"
    }
}

/** AppServices' start-up step (`new ConversationSyncCoroutine(followUpManager, null)`): plans still valid are enqueued again. */
class ConversationSyncCoroutine(private val manager: FollowUpManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearStaleFollowUps(manager)
}

/**
 * 重新调度仍有效的 follow-up，清除其余会话残留的 followUpMessageId。
 */
internal suspend fun clearStaleFollowUps(mgr: FollowUpManager) {
    mgr.mutex.withLock {
        val db: AppDatabase = mgr.database
        @Suppress("UNCHECKED_CAST")
        val conversations = CursorUtils.performSuspending(db, true, false) { StoreQuery(3).invoke(it) } as List<ConversationEntity>
        for (conversation in conversations) {
            val followUpId = conversation.followUpMessageId ?: continue
            val followUpEtaMs = conversation.followUpAt ?: continue
            val contact = CursorUtils.performSuspending(db, true, false) { CompanionDbTask(4, conversation.companionId).invoke(it) } as CompanionEntity?
            // A follow-up is rescheduled only if the contact still allows follow-ups and it is at
            // most 300000 ms (5 minutes) overdue.
            if (contact != null && contact.followUpEnabled &&
                System.currentTimeMillis() - followUpEtaMs <= 300000L
            ) {
                // KEEP leaves any already-queued work for this conversation untouched.
                mgr.scheduleFollowUp(conversation.id, followUpId, followUpEtaMs, ExistingWorkPolicy.KEEP)
                continue
            }
            // Only conversations that have both a follow-up ID and a time reach this line to be
            // cleared.
            mgr.clearPlan(conversation.id)
        }
    }
}
