package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import java.time.ZonedDateTime

/**
 * Returns silently if the chat or message is missing, in another chat, or not recallable.
 */
suspend fun ChatRepository.recallMessage(roomId: Long, messageId: Long, text: String) {
    val chatRoom = database.getMessageDao().findChat(roomId) ?: return
    val eventMessage = database.getMemoryDao().findMessage(messageId)
    val message = eventMessage?.takeIf {
        it.chatId == roomId && RecallEvents.isRecallable(it)
    } ?: return
    // Taken once so the recall event and the chat timestamp carry the same instant.
    val now = currentTime()
    val memoryDao2 = database.getMemoryDao()
    val recalledMessage = RecallEvents.toRecalled(message, text)
    memoryDao2.update(recalledMessage)
    // A quote is rewritten only when syncQuote returns something different for it.
    for (referencedMessage in database.getMemoryDao().getAllInChat(roomId)) {
        val syncedQuote = RecallEvents.syncQuote(referencedMessage.quote, message)
        if (syncedQuote != referencedMessage.quote) {
            val memoryDao3 = database.getMemoryDao()
            memoryDao3.updateQuote(referencedMessage.id, syncedQuote)
        }
    }
    // Only when the recalled message is at or before the chat's last message
    val lastMessageTime = chatRoom.lastMessageTime
    val lastMessageId = chatRoom.lastMessageId
    // Equal timestamps fall back to ids: time equal, id 5 and last id 7 refreshes.
    if (lastMessageTime != null && lastMessageId != null &&
        (message.timestamp < lastMessageTime || message.timestamp == lastMessageTime && message.id <= lastMessageId)
    ) {
        database.getMessageDao().refreshLastMessage(roomId)
    }
    val memoryDao4 = database.getMemoryDao()
    val recallEvent = RecallEvents.buildRecallEvent(message, now)
    memoryDao4.insert(recallEvent)
    database.getMessageDao().updateTimestamp(roomId, now)
}

suspend fun FollowUpPolicy.canSendFollowUp(
    chatId: Long,
    messageId: Long,
    chatIds: Set<Long>,
    currentChatId: Long
): Boolean {
    val settings = (database as AppDatabase).getChatSettingsDao().findSettings(chatId)
    if (settings == null || !settings.enabled) return false
    val state = (database as AppDatabase).getChatStateDao().findState(chatId)
    if (state == null || state.messageId != messageId) return false
    val repository = chatRepository as ChatRepository
    val time = ZonedDateTime.now()
    // Defaults: 23:00 start, 08:00 end (minutes of the day)
    if (QuietHours.isQuietTime(
            time,
            settings.quietHoursEnabled,
            QuietHours.minutesOrDefault(settings.quietStart, 1380),
            QuietHours.minutesOrDefault(settings.quietEnd, 480)
        )
    ) return false
    for (id in chatIds) {
        if (repository.isGenerating(id) || (id != currentChatId && repository.hasActiveSession(id))) return false
    }
    val lastMessageTime = (database as AppDatabase).getMemoryDao().getLatestTimestamp(chatId) ?: return false
    // 900000 ms is 15 minutes since the chat's latest message.
    if (System.currentTimeMillis() - lastMessageTime < 900000L) return false
    val followUpDao = (database as AppDatabase).getFollowUpDao()
    val since = (database as AppDatabase).getMemoryDao().getLastUserTimestamp(chatId) ?: 0L
    // Fewer than 2 follow-ups since the last user message; with none, since is 0 and all count.
    return followUpDao.countSince(chatId, since) < 2
}
