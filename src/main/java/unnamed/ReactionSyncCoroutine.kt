package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.MessageReaction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** What a reaction changes: the reaction_event row to add (none when one is taken back) and the new reactions JSON. */
private class SyncResult(@JvmField val event: ChatMessage?, @JvmField val reactionsJson: String?)

/**
 * The user's reaction (emoji reactorName) on a TA's reply: toggled on or off; an added one is also a
 * reaction_event row that the TA sees, and outputHolder gets the conversation's id.
 */
@Suppress("UNCHECKED_CAST")

suspend fun ChatRepository.syncReactionMessage(messageId: Long, reactorName: String, outputHolder: ConfigSource) {
    val msg = database.getMessageDao().getById(messageId) as ChatMessage? ?: return
    val chatId = msg.conversationId
    val now = currentTime()

    // Only a non-blank assistant reply with no tool call or error, reacted with a palette emoji,
    // is changed; anything else returns without writing.
    val result = if (
        msg.role == "assistant" &&
        msg.toolCallId == null &&
        msg.error == null &&
        msg.content.isNotBlank() &&
        reactorName in EmojiPalette.allEmojis
    ) {
        val currentList = EmojiPalette.parseEmojiList(msg.reactions) as List<MessageReaction>
        val alreadyHas = currentList.any { it.emoji == reactorName && it.actorCompanionId == null }

        // An active reaction with this emoji is toggled off, otherwise it is appended.
        val newList = if (alreadyHas) {
            currentList.filter { !(it.emoji == reactorName && it.actorCompanionId == null) }
        } else currentList + MessageReaction(reactorName, now, null)

        val event = if (alreadyHas) null else {
            val stickerName = StickerMarkup.extractStickerName(msg.content)
            val mediaKind = when {
                stickerName != null -> "sticker"
                msg.audio != null -> "voice"
                else -> "text"
            }
            val rawPreview = stickerName ?: StickerMarkup.normalizeStickerTags(msg.content)
            val cleaned = rawPreview.replace(Regex("\\s+"), " ").trim()
            // Counted in code points so a surrogate pair is never split; a 300-code-point preview
            // keeps 240 and gets an ellipsis.
            val truncated = if (cleaned.codePointCount(0, cleaned.length) > 240) {
                val endIdx = cleaned.offsetByCodePoints(0, 240)
                cleaned.substring(0, endIdx) + "…"
            } else cleaned
            val payload = ChatJson.json.encodeToString(
                ReplyPayload.serializer() as KSerializer<Any?>,
                ReplyPayload(msg.id, reactorName, mediaKind, truncated)
            )
            ChatMessage(conversationId = chatId, role = "reaction_event", content = payload, createdAt = now)
        }

        // An empty list is stored as null rather than an empty JSON array.
        val newJson = if (newList.isEmpty()) null else EmojiPalette.json.encodeToString(ListSerializer(MessageReactionSerializer.INSTANCE), newList)

        SyncResult(event, newJson)
    } else null

    if (result == null) return

    val messages = database.getMessageDao().getByConversation(chatId) as List<ChatMessage>
    val lastCall = messages.filter { it.call != null }.maxOfOrNull { it.createdAt } ?: Long.MIN_VALUE
    // Only the first baseline per chat is kept; with no call yet it is Long.MIN_VALUE, so every
    // later event counts.
    reactionBaselines.putIfAbsent(chatId, lastCall)

    database.getMessageDao().updateReactions(messageId, result.reactionsJson)

    val event = result.event
    if (event == null) {
        // Removing a reaction deletes its reaction events recorded after the chat's baseline.
        val since = reactionBaselines[chatId] ?: Long.MIN_VALUE
        val staleIds = messages
            .filter {
                it.conversationId == chatId && it.role == "reaction_event" && it.createdAt > since &&
                    ChatJson.parseMessage(it.content)?.let { payload ->
                        payload.messageId == messageId && payload.emoji == reactorName
                    } == true
            }
            .map { it.id }
        for (id in staleIds) {
            database.getMessageDao().deleteById(id)
        }
        return
    }

    // Only an added reaction touches chat activity and the output holder.
    database.getMessageDao().insert(event)
    database.getConversationDao().touch(msg.conversationId, now)
    outputHolder.value = msg.conversationId
}
