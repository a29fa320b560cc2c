package unnamed

class SendMessageCoroutine(
    private val engine: ChatEngine,
    private val roomId: Long,
    private val ownerId: Long,
    private val payload: MessageContent,
    private val quote: QuoteInfo?,
) {
    suspend fun run() {
        val messageDao = engine.database.messageDao()
        val contentJson = MessageTextUtils.encode(payload)
        // The quote stays null when there is none, so no reference JSON is stored.
        val quoteJson = quote?.let { MessageJsonUtils.serializeMessage(it) }
        val message = ChatMessage(
            chatId = roomId,
            sender = "user",
            text = "",
            ownerId = ownerId,
            content = contentJson,
            referenceMessageJson = quoteJson,
        )
        // The generated row id is what generateReply receives, so the message must be stored
        // before the reply run starts.
        val messageId = messageDao.insert(message)
        engine.database.roomDao().updatePrimaryCompanion(roomId, ownerId)

        // Notify the engine only when the reply run reports success.
        if (engine.runReply(roomId) { engine.generateReply(messageId, payload) }) {
            engine.onReplyFinished(roomId)
        }
    }
}
