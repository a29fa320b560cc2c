package unnamed

import kotlinx.coroutines.flow.first

suspend fun ReplyCollector(host: ChatRepository, messageId: Long, conversationId: Long) {
    val message = host.database.messageDao().getById(messageId)
    // Only an assistant message that belongs to this conversation can be regenerated. Anything
    // else is ignored.
    if (message == null || message.conversationId != conversationId || message.role != "assistant") return
    val conversation = host.database.conversationDao().getById(conversationId) ?: return
    if (!conversation.isGroup) {
        // Outside groups the old reply is deleted before a new one is requested, without waiting
        // for that request to succeed.
        host.database.messageDao().deleteById(messageId)
        host.requestReply(conversationId)
        return
    }
    val memberIds = host.database.conversationMemberDao().getCharacterIds(conversationId)
    val members = memberIds.mapNotNull { host.characterStore.getById(it) }
    val speaker = members.firstOrNull { it.id == message.characterId } ?: return
    // With no stored credential for the speaker, nothing is generated and the old message stays.
    if (host.credentialStore.read(speaker.credentialKey).isNullOrBlank()) return
    val history = host.historyLoader.load(conversation)
    val contextLimit = host.settingsRepository.settings.first().contextLimit
    // The message being replaced is kept out of its own context.
    val previousMessages = ContextWindow.trim(contextLimit, history).filter { it.id != message.id }
    val names = members.associate { character -> character.id to character.name.trim().ifEmpty { "TA" } }
    val prompts = GroupPromptBuilder.build(previousMessages, speaker.id, names, conversation.promptOptions)
    val lastUserContent = previousMessages.lastOrNull { it.role == "user" }?.content ?: ""
    // These are the ids of the recent messages before generating. Afterwards, any recent message
    // missing from this set counts as new.
    val existingIds = host.database.messageDao().getRecent(conversationId, 16).map { it.id }.toSet()
    val instruction = host.buildSystemPrompt(conversationId, lastUserContent, host.settingsRepository.settings.first())
    val generated = host.generateReply(conversationId, speaker, members, prompts, instruction, true, false, false, null, false)
    if (!generated) return
    // The old message is dropped only once a new, non-empty reply from the same character exists
    val replaced = host.database.messageDao().getRecent(conversationId, 16).any {
        it.id !in existingIds && it.role == "assistant" && it.characterId == speaker.id &&
            it.error == null && it.content.isNotBlank()
    }
    if (replaced) {
        host.database.messageDao().deleteById(message.id)
    }
}
