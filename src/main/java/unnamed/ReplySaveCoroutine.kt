package unnamed

/**
 * Saves a tool result as a "tool" message and updates the session's timestamp.
 */
class ReplySaveCoroutine(
    private val repository: ChatRepository,
    private val result: ConfigSource,
    private val toolCall: Session,
    private val sessionId: Long,
) {
    /**
     * Both writes use the same timestamp. They are not wrapped in a transaction here.
     */
    suspend fun sendToolResult() {
        val db = repository.database
        val now = repository.now()
        // Throws before anything is written if the value is not a ToolResult.
        val toolResult = result.value as ToolResult
        db.getMessageDao().insert(
            ChatMessage2(
                sessionId = sessionId,
                role = "tool",
                content = toolResult.content,
                createdAt = now,
                toolCallId = toolCall.id,
                toolName = toolResult.name,
            ),
        )
        db.getSessionDao().updateTimestamp(sessionId, now)
    }
}

/**
 * Saves the streamed assistant reply together with its encoded tool calls.
 */
class AssistantReplySaveCoroutine(
    private val repository: ChatRepository,
    private val sessionId: Long,
    private val toolCalls: ConfigSource,
    private val modelId: String,
    private val streamId: Long,
) {
    /**
     * The cast checks only that the value is a List, not its element type. Because streamId is
     * set, collectForwardable never accepts this message.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveReply() = repository.database.getMessageDao().insert(
        ChatMessage2(
            sessionId = sessionId,
            role = "assistant",
            content = "",
            createdAt = repository.now(),
            toolCalls = ToolCallCodec.encode(toolCalls.value as List<Session>),
            modelId = modelId,
            streamId = streamId,
        ),
    )
}
