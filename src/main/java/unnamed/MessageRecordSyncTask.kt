/*
 * Forks a conversation by copying its messages up to a chosen one into a new conversation, as a
 * suspend function that returns the new conversation id. It first checks that the stored
 * conversation and its stored messages still match the snapshot it was given, and throws the same
 * ConversationEditException otherwise. idMap collects each old message id and the id of its copy,
 * in insertion order. Quotes, replies and event payloads are retargeted through idMap, and account
 * ids through accountMap. The shared flags ref receives the fork timestamp.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class MessageRecordSyncTask(
    private val chatRepository: ChatRepository,
    private val repositoryUrl: Long,
    private val record: ConversationEntity,
    private val fileSource: ChatMessage,
    private val chat: List<ChatMessage>,
    private val accountMap: LinkedHashMap<String, String>,
    private val uri: String,
    private val flags: Ref.LongRef
) : suspend () -> Long {

    override suspend fun invoke(): Long {
        val hash = chatRepository.lastSyncAt
        // Throws when lastSyncAt is set and equal to the conversation id.
        if (hash != null && hash == repositoryUrl) {
            throw ConversationEditException("\u539f\u6d88\u606f\u6216\u524d\u6587\u5df2\u7ecf\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u7f16\u8f91\u3002")
        }
        // The stored conversation row must still equal the snapshot record.
        if (chatRepository.db.settings().get(repositoryUrl) != record) {
            throw ConversationEditException("\u539f\u6d88\u606f\u6216\u524d\u6587\u5df2\u7ecf\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u7f16\u8f91\u3002")
        }
        // The stored messages up to fileSource, by its createdAt and id, must equal chat exactly,
        // including their order.
        val stored = chatRepository.db.messages().loadUpTo(repositoryUrl, fileSource.createdAt, fileSource.id)
        if (stored != chat) {
            throw ConversationEditException("\u539f\u6d88\u606f\u6216\u524d\u6587\u5df2\u7ecf\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u7f16\u8f91\u3002")
        }

        val timestamp = chatRepository.now()
        // Old message id -> id of its copy in the new conversation.
        val idMap = LinkedHashMap<Long, Long>()
        // The row is inserted before any message so that copies can carry its id; idMap is still
        // empty at this point.
        val newConversationId = chatRepository.db.settings()
            .insert(buildForkedConversation(record, fileSource, idMap, timestamp))

        if (record.isGroup) {
            val memberDao = chatRepository.db.members()
            // Members are copied with the same role and contact, re-keyed to the new conversation.
            val members = chatRepository.db.members().loadForConversation(repositoryUrl)
            memberDao.insertAll(members.map { ConversationMember(it.role, newConversationId, it.contactId) })
        }

        // chat is walked in order, so idMap holds only messages copied earlier. For chat ids [10,
        // 11] where 11 quotes 10, 10 is inserted as 57, idMap becomes {10: 57}, and 11's quote
        // points at 57.
        for (message in chat) {
            var content = message.content

            val quote = decodeQuote(message.quoteJson)
            val quoteJson = if (quote != null) {
                // A quote whose target has not been copied is dropped, leaving quoteJson null.
                idMap[quote.messageId]?.let { encodeQuote(quote.copy(messageId = it)) }
            } else {
                null
            }

            // Recall and reaction events point at another message; retarget them to its copy.
            if (message.type == "recall_event" || message.type == "reaction_event") {
                // A payload that does not parse, has no numeric messageId, or names an uncopied
                // message leaves content unchanged.
                val rewritten = runCatching {
                    val payload = Json.parseToJsonElement(content) as? JsonObject
                    val oldId = (payload?.get("messageId") as? JsonPrimitive)?.content?.toLongOrNull()
                    val newId = oldId?.let { idMap[it] }
                    if (payload != null && newId != null) {
                        JsonObject(payload + ("messageId" to JsonPrimitive(newId))).toString()
                    } else {
                        null
                    }
                }.getOrNull()
                if (rewritten != null) {
                    content = rewritten
                }
            }

            // Account ids absent from accountMap are kept as they are.
            val mentions = decodeMentions(message.mentionsJson).map {
                it.copy(accountId = accountMap[it.accountId] ?: it.accountId)
            }
            val author = decodeAuthor(message.authorJson)?.let {
                it.copy(accountId = accountMap[it.accountId] ?: it.accountId)
            }
            val mentionsJson = encodeMentions(mentions)
            val authorJson = if (author != null) encodeAuthor(author) else null

            val replyToId = message.replyToId?.let {
                // Unlike quotes, a reply to an uncopied message aborts the whole fork with a
                // different ConversationEditException.
                idMap[it]
                    ?: throw ConversationEditException("\u7535\u8bdd\u8bb0\u5f55\u4e0d\u5b8c\u6574\uff0c\u6682\u65f6\u65e0\u6cd5\u4ece\u8fd9\u91cc\u91cd\u65b0\u7ee7\u7eed\u3002")
            }

            // An id of 0 lets the insert assign a new id.
            var copied = message.copy(
                id = 0L,
                conversationId = newConversationId,
                content = content,
                mentionsJson = mentionsJson,
                authorJson = authorJson,
                quoteJson = quoteJson,
                replyToId = replyToId
            )
            // The edited message takes the trimmed uri as its text, the fork time, and no error.
            if (message.id == fileSource.id) {
                copied = copied.copy(content = uri.trim(), createdAt = timestamp, errorMessage = null)
            }

            idMap[message.id] = chatRepository.db.messages().insert(copied)
        }

        // The conversation is built again now that idMap holds every copy, and written over the
        // inserted row.
        chatRepository.db.settings().update(
            buildForkedConversation(record, fileSource, idMap, timestamp).copy(id = newConversationId)
        )

        flags.element = timestamp
        return newConversationId
    }
}
