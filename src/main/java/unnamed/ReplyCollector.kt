/*
 * Regenerates one assistant message in a conversation after checking that the message belongs to
 * it. Single chats delete the old message and request a fresh reply. Group chats rebuild the
 * speaker's view of the history, generate a new reply, and delete the old message only after a
 * matching new one appears.
 */
package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.ai.groupSpeakers
import kotlin.coroutines.Continuation

/** 重新回答 of one assistant message: a suspend block that ChatRepository.withId runs as the conversation's job. */
class ReplyCollector(
    private val host: ChatRepository,
    private val messageId: Long,
    private val conversationId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val message = host.database.getMessageDao().getById(messageId) as ChatMessage?
        if (message == null || message.conversationId != conversationId || message.role != "assistant") return
        val conversation = host.database.getConversationDao().getById(conversationId) as ConversationEntity? ?: return
        // The single-chat path deletes first and does not check whether the new request succeeds.
        if (!conversation.isGroup) {
            host.database.getMessageDao().deleteById(messageId)
            host.requestReply(conversationId)
            return
        }
        val members = host.groupSpeakers(conversation)
        // Nothing happens if the message's sender is no longer among the group speakers.
        val speaker = members.firstOrNull { it.id == message.senderCompanionId } ?: return
        // Without an API key for the speaker's base URL, the message is left untouched.
        if (host.secrets.apiKeyFor(speaker.apiBaseUrl).isNullOrBlank()) return
        val history = host.database.getMessageDao().getByConversation(conversationId) as List<ChatMessage>
        val contextLimit = host.preferences.settings.value.historySize
        // With historySize 20 and 30 messages, the last 20 are kept, and the regenerated message
        // is removed if it is among them. A limit of 0 or below keeps the whole history.
        val previousMessages = (if (contextLimit > 0) history.takeLast(contextLimit) else history).filter { it.id != message.id }
        val names = members.associate { character -> character.id to character.name.trim().ifEmpty { "TA" } }
        val prompts = GroupChatPrompts.relabelAssistantMessages(previousMessages, speaker.id, names, conversation.companionId) as List<ChatMessage>
        val lastUserContent = previousMessages.lastOrNull { it.role == "user" }?.content ?: ""
        // Snapshots the ids of the last 16 messages before generating, so any id missing from it
        // afterward marks a newly inserted message.
        val existingIds = (host.database.getMessageDao().getByConversation(conversationId) as List<ChatMessage>).takeLast(16).map { it.id }.toSet()
        val instruction = GroupChatPrompts.buildPrompt(speaker, members, GroupChatPrompts.isMentioned(lastUserContent, speaker.name))
        val generated = host.generateReply(conversation, speaker, prompts, instruction)
        // A failed generation leaves the original message in place.
        if (!generated) return
        // The old message is dropped only once a new, non-empty reply from the same character exists
        val replaced = (host.database.getMessageDao().getByConversation(conversationId) as List<ChatMessage>).takeLast(16).any {
            it.id !in existingIds && it.role == "assistant" && it.senderCompanionId == speaker.id &&
                it.error == null && it.content.isNotBlank()
        }
        if (replaced) {
            host.database.getMessageDao().deleteById(message.id)
        }
    }
}
