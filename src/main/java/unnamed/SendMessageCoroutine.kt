package unnamed

import com.ixlavio.cleos.ai.ChatRepository

/**
 * Sends a voice message (payload: its recording) with its quote to conversation roomId of TA
 * ownerId, then runs the TA's reply.
 */
class SendMessageCoroutine(
    private val engine: ChatRepository,
    private val roomId: Long,
    private val ownerId: Long,
    private val payload: MomentAction,
    private val quote: QuoteInfo?,
) {
    suspend fun run() {
        val messageDao = engine.database.getMessageDao()
        val contentJson = MessageTextUtils.toText(payload)
        // The quote stays null when there is none, so no reference JSON is stored.
        val quoteJson = quote?.let { MessageJsonUtils.serializeMessage(it) }
        val message = ChatMessage(
            conversationId = roomId,
            role = "user",
            content = "",
            createdAt = engine.currentTime(),
            audio = contentJson,
            quote = quoteJson,
        )
        // The message must be stored before the reply run starts: the reply reads it from the
        // conversation's history.
        val messageId = messageDao.insert(message)
        engine.database.getConversationDao().touch(roomId, message.createdAt)

        // The engine is notified (ChatRepository.onReplySaved) only when the reply run succeeds.
        engine.runReply(roomId) { engine.generateReply(messageId, payload) }
    }
}
