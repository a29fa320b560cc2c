package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import java.time.ZonedDateTime

/**
 * Returns silently if the chat or message is missing, in another chat, or not recallable.
 */
suspend fun ChatRepository.recallMessage(roomId: Long, messageId: Long, text: String) {
    database.getConversationDao().getById(roomId) as ConversationEntity? ?: return
    val eventMessage = database.getMessageDao().getById(messageId) as ChatMessage?
    val message = eventMessage?.takeIf {
        it.conversationId == roomId && RecallEvents.isRecallable(it)
    } ?: return
    // Taken once so the recall event and the chat timestamp carry the same instant.
    val now = currentTime()
    val memoryDao2 = database.getMessageDao()
    val recalledMessage = RecallEvents.toRecalled(message, text)
    memoryDao2.update(recalledMessage)
    // A quote is rewritten only when syncQuote returns something different for it.
    @Suppress("UNCHECKED_CAST")
    for (referencedMessage in database.getMessageDao().getByConversation(roomId) as List<ChatMessage>) {
        val syncedQuote = RecallEvents.syncQuote(referencedMessage.quote, message)
        if (syncedQuote != referencedMessage.quote) {
            val memoryDao3 = database.getMessageDao()
            memoryDao3.updateQuote(referencedMessage.id, syncedQuote)
        }
    }
    val memoryDao4 = database.getMessageDao()
    val recallEvent = RecallEvents.buildRecallEvent(message, now)
    memoryDao4.insert(recallEvent)
    database.getConversationDao().touch(roomId, now)
}

/**
 * Whether a follow-up may go to conversation chatId for the TA's message messageId now: the TA has
 * follow-ups on, the plan is still that message's, not in the TA's quiet hours, none of chatIds is
 * replying (or, but for the open one, busy), 15 minutes have passed and fewer than two follow-ups
 * came since the user last spoke.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ChatRepository.canSendFollowUp(
    chatId: Long,
    messageId: Long,
    chatIds: Set<Long>,
    currentChatId: Long
): Boolean {
    val state = database.getConversationDao().getById(chatId) as ConversationEntity?
    val settings = state?.let { database.getCompanionDao().findById(it.companionId) as CompanionEntity? }
    if (settings == null || !settings.followUpEnabled) return false
    if (state.followUpMessageId != messageId) return false
    val repository = this
    val time = ZonedDateTime.now()
    // Defaults: 23:00 start, 08:00 end (minutes of the day)
    if (QuietHours.isQuietTime(
            time,
            settings.freeTopicQuietOn,
            QuietHours.minutesOrDefault(settings.freeTopicQuietStart, 1380),
            QuietHours.minutesOrDefault(settings.freeTopicQuietEnd, 480)
        )
    ) return false
    for (id in chatIds) {
        if (repository.isGenerating(id) || (id != currentChatId && repository.hasActiveSession(id))) return false
    }
    val messages = database.getMessageDao().getByConversation(chatId) as List<ChatMessage>
    val lastMessageTime = messages.lastOrNull()?.createdAt ?: return false
    // 900000 ms is 15 minutes since the chat's latest message.
    if (System.currentTimeMillis() - lastMessageTime < 900000L) return false
    val since = messages.lastOrNull { it.role == "user" }?.createdAt ?: 0L
    // Fewer than 2 follow-ups since the last user message; with none, since is 0 and all count.
    return messages.count { it.proactive && it.createdAt > since } < 2
}
