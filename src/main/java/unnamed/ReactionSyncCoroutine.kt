package unnamed

import kotlinx.serialization.builtins.ListSerializer

suspend fun ChatRepository.syncReactionMessage(messageId: Long, reactorName: String, outputHolder: ConfigSource) {
    val msg = database.messageDao().getById(messageId) ?: return
    val chatId = msg.chatId
    val now = currentTime()

    // Only a non-blank assistant reply with no tool call or error, reacted with a palette emoji,
    // is changed; anything else returns without writing.
    val result = if (
        msg.role == "assistant" &&
        msg.toolCallId == null &&
        msg.errorMessage == null &&
        msg.content.isNotBlank() &&
        reactorName in EmojiPalette.allEmojis
    ) {
        val currentList = EmojiPalette.parseEmojiList(msg.reactions)
        val alreadyHas = currentList.any { it.emoji == reactorName && it.removedAt == null }

        // An active reaction with this emoji is toggled off, otherwise it is appended.
        val newList = if (alreadyHas) {
            currentList.filter { !(it.emoji == reactorName && it.removedAt == null) }
        } else currentList + ReactionUser(reactorName, now, null)

        val event = if (alreadyHas) null else {
            val stickerName = StickerMarkup.extractStickerName(msg.content)
            val mediaKind = when {
                stickerName != null -> "sticker"
                msg.audioPath != null -> "voice"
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
                ReplyPayload.serializer(),
                ReplyPayload(msg.id, reactorName, mediaKind, truncated)
            )
            ChatMessage(chatId = chatId, role = "reaction_event", content = payload, timestamp = now)
        }

        // An empty list is stored as null rather than an empty JSON array.
        val newJson = if (newList.isEmpty()) null else EmojiPalette.json.encodeToString(ListSerializer(ReactionUser.serializer()), newList)

        SyncResult(event, newJson)
    } else null

    if (result == null) return

    val lastCall = database.messageDao().latestCallTime(chatId) ?: Long.MIN_VALUE
    // Only the first baseline per chat is kept; with no call yet it is Long.MIN_VALUE, so every
    // later event counts.
    reactionBaselines.putIfAbsent(chatId, lastCall)

    database.messageDao().updateReactions(messageId, result.reactionsJson)

    val event = result.event
    if (event == null) {
        // Removing a reaction deletes its reaction events recorded after the chat's baseline.
        val since = reactionBaselines[chatId] ?: Long.MIN_VALUE
        val staleIds = database.messageDao().messagesAfter(chatId, since)
            .filter {
                it.chatId == chatId && it.role == "reaction_event" && it.timestamp > since &&
                    ChatJson.parsePayload(it.content)?.let { payload ->
                        payload.messageId == messageId && payload.emoji == reactorName
                    } == true
            }
            .map { it.id }
        for (id in staleIds) {
            database.messageDao().deleteById(id)
        }
        return
    }

    // Only an added reaction touches chat activity and the output holder.
    database.messageDao().insert(event)
    database.chatDao().updateLastActivity(msg.chatId, now)
    outputHolder.value = msg.chatId
}
