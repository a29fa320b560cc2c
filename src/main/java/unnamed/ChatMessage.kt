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
) {
    /**
     * Columns of a newer messages table that ChatMentionContent reads (a message merged into another, its
     * attachment, card, event, icon and parent); this build's table has none of them, so they stay null.
     */
    @JvmField val mergedInto: Long? = null
    @JvmField val attachment: String? = null
    @JvmField val card: String? = null
    @JvmField val event: String? = null
    @JvmField val iconKey: String? = null
    @JvmField val parentId: Long? = null

    /** The message's time as LongStateSetter reads it: [createdAt]. */
    @JvmField val timestamp: Long? = createdAt

    companion object {
        /**
         * R8's shortened copy$default: the arguments left are id, role, content, createdAt and five
         * nullable fields (error, toolCalls, reasoning, toolCallId, note). Mask bit n follows
         * property order: a set bit keeps the source's value, a clear bit takes the argument, and
         * a field with no argument left takes its default (null, false).
         */
        @JvmStatic
        fun copy(
            source: ChatMessage, id: Long, role: String, content: String, createdAt: Long,
            error: String?, toolCalls: String?, reasoning: String?, toolCallId: String?, note: String?,
            mask: Int
        ): ChatMessage {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ChatMessage(
                if (keep(0)) source.id else id, source.conversationId,
                if (keep(2)) source.role else role, if (keep(3)) source.content else content,
                if (keep(4)) source.createdAt else createdAt,
                if (keep(5)) source.error else error, if (keep(6)) source.toolCalls else toolCalls,
                if (keep(7)) source.reasoning else reasoning, if (keep(8)) source.toolCallId else toolCallId,
                if (keep(9)) source.note else note, if (keep(10)) source.images else null,
                if (keep(11)) source.audio else null, if (keep(12)) source.thought else null,
                if (keep(13)) source.quote else null, keep(14) && source.proactive,
                if (keep(15)) source.reactions else null, if (keep(16)) source.call else null,
                if (keep(17)) source.senderCompanionId else null,
                if (keep(18)) source.mentionedCompanionIds else null
            )
        }
    }
}

/** The same row as the memory summarizer names it. */
typealias MessageEntity = ChatMessage
