package com.ixlavio.cleos.ai

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixlavio.cleos.CleosApp
import unnamed.ChatMessage
import unnamed.CompanionDbTask
import unnamed.CompanionEntity
import unnamed.ConversationEntity
import unnamed.CursorUtils
import unnamed.FollowUpManager
import unnamed.ProactiveSent

/**
 * A 自主群聊 group's own turn (FollowUpManager enqueues it after the members spoke): its members may
 * go on talking among themselves (GroupChatPrompts' natural-turn prompt, SKIP when they have
 * nothing to say); what they say is shown as notifications unless the user looks at the group.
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
        // Two background messages nobody answered: the group keeps quiet until the user speaks.
        if (messages.count { it.proactive && it.createdAt > since } >= 2) return Result.success()
        val outcome = services.momentsManager.runProactiveMessage(conversationId, GROUP_TURN)
        val open = services.paused && services.lastSyncTime == conversationId
        if (outcome is ProactiveSent && !open) {
            for (message in outcome.messages) {
                val companion = CursorUtils.performSuspending(services.database, true, false) { db ->
                    CompanionDbTask(4, message.senderCompanionId ?: conversation.companionId).invoke(db) as CompanionEntity?
                } ?: continue
                services.configStore.showNotification(companion, conversationId, listOf(message))
            }
        }
        return Result.success()
    }

    companion object {
        /** The trigger of a group's own turn: no user message, each member decides to speak or SKIP. */
        const val GROUP_TURN = "group"
    }
}
