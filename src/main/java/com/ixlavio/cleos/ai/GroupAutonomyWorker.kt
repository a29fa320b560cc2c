package com.ixlavio.cleos.ai

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixlavio.cleos.CleosApp
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import unnamed.ChatMessage
import unnamed.CompanionDbTask
import unnamed.CompanionEntity
import unnamed.ConversationEntity
import unnamed.CursorUtils
import unnamed.FollowUpManager
import unnamed.ProactiveSent
import unnamed.QuietHours

/**
 * A 自主群聊 group's own turn (FollowUpManager enqueues it after the members spoke): its members may
 * go on talking among themselves (GroupChatPrompts' natural-turn prompt, SKIP when they have
 * nothing to say); what they say is shown as notifications unless the user looks at the group. The turn keeps
 * the rules 群设置's note states: daytime only, the user spoke within 24 hours, the last reply is 50 minutes old,
 * two unanswered background turns stop it, and the group's calls of the day count.
 */
class GroupAutonomyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = runGroupAutonomy()

    suspend fun runGroupAutonomy(): Result {
        val services = (applicationContext as CleosApp).services
        val conversationId = inputData.getLong(FollowUpManager.CONVERSATION_ID, -1L)
        val conversation = CursorUtils.performSuspending(services.database, true, false) { db ->
            CompanionDbTask(7, conversationId).invoke(db) as ConversationEntity?
        }
        if (conversation == null || !conversation.isGroup || conversation.groupMode != 3) return Result.success()
        @Suppress("UNCHECKED_CAST")
        val messages = services.database.getMessageDao().getByConversation(conversationId) as List<ChatMessage>
        val since = messages.filter { it.role == "user" }.maxOfOrNull { it.createdAt } ?: 0L
        // Two background messages nobody answered, or no word from the user in 24 hours: the group keeps quiet until the user speaks.
        val now = System.currentTimeMillis()
        if (messages.count { it.proactive && it.createdAt > since } >= 2 || now - since > DAY_MILLIS) return Result.success()
        // Only in the daytime (outside the quiet hours' 23:00 to 08:00), 50 minutes or more after the last reply and
        // within the group's calls of the day (groupDailyLimit): else another chance later (FollowUpManager's backoff).
        val at = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault())
        val night = QuietHours.isQuietTime(at, true, 1380, 480)
        val last = messages.maxOfOrNull { it.createdAt } ?: 0L
        val used = if (conversation.groupUsedDay == at.toLocalDate().toEpochDay()) conversation.groupCallsToday else 0
        if (night || now - last < REPLY_GAP_MILLIS || used >= conversation.groupDailyLimit) return Result.retry()
        val outcome = services.momentsManager.runProactiveMessage(conversationId, GROUP_TURN)
        val open = services.paused && services.lastSyncTime == conversationId
        if (outcome is ProactiveSent && !open) {
            for (message in outcome.messages) {
                val companion = CursorUtils.performSuspending(services.database, true, false) { db ->
                    CompanionDbTask(4, message.senderCompanionId ?: conversation.companionId).invoke(db) as CompanionEntity?
                } ?: continue
                services.notificationHelper.showNotification(companion, conversationId, listOf(message))
            }
        }
        return Result.success()
    }

    companion object {
        /** The trigger of a group's own turn: no user message, each member decides to speak or SKIP. */
        const val GROUP_TURN = "group"

        private const val DAY_MILLIS = 24 * 60 * 60_000L
        private const val REPLY_GAP_MILLIS = 50 * 60_000L
    }
}
