package unnamed

import com.ixlavio.cleos.ai.ChatRepository

/**
 * Saves a tool result as a "tool" message and updates the session's timestamp.
 */
class ReplySaveCoroutine(
    private val repository: ChatRepository,
    private val result: ConfigSource,
    private val toolCall: ToolCall,
    private val sessionId: Long,
) {
    /**
     * Both writes use the same timestamp. They are not wrapped in a transaction here.
     */
    suspend fun sendToolResult() {
        val db = repository.database
        val now = repository.currentTime()
        // Throws before anything is written if the value is not a PlayResult.
        val toolResult = result.value as PlayResult
        db.getMessageDao().insert(
            ChatMessage(
                conversationId = sessionId,
                role = "tool",
                content = toolResult.toolResult,
                createdAt = now,
                toolCallId = toolCall.id,
                note = toolCall.name,
            ),
        )
        db.getConversationDao().touch(sessionId, now)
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
     * The cast checks only that the value is a List, not its element type. The messages row has
     * no model or stream column, so modelId and streamId are not stored.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveReply() = repository.database.getMessageDao().insert(
        ChatMessage(
            conversationId = sessionId,
            role = "assistant",
            content = "",
            createdAt = repository.currentTime(),
            toolCalls = ToolCallCodec.encode(toolCalls.value as List<ToolCall>),
        ),
    )
}
