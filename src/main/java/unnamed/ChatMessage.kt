package unnamed

/** A row of the messages table. */
data class ChatMessage(
    @JvmField val id: Long = 0L,
    @JvmField val conversationId: Long,
    @JvmField val role: String,
    @JvmField val content: String,
    @JvmField val createdAt: Long,
    @JvmField val error: String? = null,
    @JvmField val toolCalls: String? = null,
    @JvmField val reasoning: String? = null,
    @JvmField val toolCallId: String? = null,
    @JvmField val note: String? = null,
    @JvmField val images: String? = null,
    @JvmField val audio: String? = null,
    @JvmField val thought: String? = null,
    @JvmField val quote: String? = null,
    @JvmField val proactive: Boolean = false,
    @JvmField val reactions: String? = null,
    @JvmField val call: Long? = null,
    @JvmField val senderCompanionId: Long? = null,
    @JvmField val mentionedCompanionIds: String? = null
)

/** The same row as the memory summarizer names it. */
typealias MessageEntity = ChatMessage
