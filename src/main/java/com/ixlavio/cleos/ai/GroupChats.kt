package com.ixlavio.cleos.ai

import kotlinx.coroutines.flow.collect
import unnamed.ApiClient
import unnamed.ApiMessage
import unnamed.BinaryFunction
import unnamed.ChatChunk
import unnamed.ChatContext
import unnamed.ChatDbOperation
import unnamed.ChatMessage
import unnamed.ChatToolRounds
import unnamed.CompanionDbTask
import unnamed.CompanionEntity
import unnamed.ConversationEntity
import unnamed.DbQueryFunction
import unnamed.CursorUtils
import unnamed.GroupChatPrompts
import unnamed.PatTextFormatter
import unnamed.ProactiveFailed
import unnamed.ProactiveResult
import unnamed.ProactiveSent
import unnamed.ProactiveSkipped
import unnamed.ToolCall
import unnamed.ToolCalls

/*
 * Group chats and proactive turns on the chat engine: 创建 AI 群聊 (2 to 6 TAs), the members' replies
 * to a message (those @-mentioned, or @所有人, answer; else up to 每轮最多 AI 回复人数 take a natural
 * turn and may keep quiet with SKIP), and one proactive turn of a conversation (a follow-up, a
 * group's own turn) that FollowUpManager and GroupAutonomyWorker run.
 */

/** The fewest and the most TAs of a group chat. */
const val GROUP_MIN_MEMBERS = 2
const val GROUP_MAX_MEMBERS = 6

/**
 * Creates a group chat of these TAs (duplicates count once) and returns its id; fewer than two or
 * more than six are refused with the app's message.
 */
suspend fun ChatRepository.createGroup(memberIds: List<Long>): Long {
    val ids = memberIds.distinct()
    require(ids.size >= GROUP_MIN_MEMBERS) { "群聊至少保留两个角色。" }
    require(ids.size <= GROUP_MAX_MEMBERS) { "一次群聊最多 6 个角色。" }
    val members = ids.map { companion(it) ?: throw IllegalArgumentException("角色不存在") }
    val now = currentTime()
    val title = members.joinToString("、") { it.name.trim().ifEmpty { "TA" } }
    val id = database.getConversationDao().insert(ConversationEntity(title, now, now, ids.first(), 0)) as Long
    CursorUtils.performSuspending(database, false, true) { db ->
        ids.forEachIndexed { position, companionId ->
            val statement = db.prepare("INSERT INTO conversation_members (conversationId, companionId, position) VALUES (?, ?, ?)")
            try {
                statement.bindLong(1, id)
                statement.bindLong(2, companionId)
                statement.bindLong(3, position.toLong())
                statement.execute()
            } finally {
                statement.close()
            }
        }
    }
    return id
}

/** A group chat's TAs that may speak: its members less the muted ones (群成员禁言). */
suspend fun ChatRepository.groupSpeakers(conversation: ConversationEntity): List<CompanionEntity> {
    @Suppress("UNCHECKED_CAST")
    val ids = CursorUtils.performSuspending(database, true, false) { CompanionDbTask(18, conversation.id).invoke(it) } as List<Long>
    val muted = conversation.groupMutedIds.split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()
    return ids.filter { it !in muted }.mapNotNull { companion(it) }
}

/**
 * The members' replies to the group's latest message: each TA it @-mentions (all of them for
 * @所有人), or the member a last pat is on, answers. With none mentioned it follows the group's
 * 发言方式 (groupMode): 0 自然聊天 and 3 自主群聊, up to groupMaxReplies take a natural turn in random
 * order (and may SKIP); 1 每位成员都回复; 2 仅 @ 或拍一拍时回复, nobody. A proactive turn is always a
 * natural one. Each sees what the ones before it said. Returns the saved replies.
 */
suspend fun ChatRepository.generateGroupReplies(conversation: ConversationEntity, proactive: Boolean): List<ChatMessage> {
    val speakers = groupSpeakers(conversation)
    if (speakers.isEmpty()) return emptyList()
    @Suppress("UNCHECKED_CAST")
    val history = ArrayList(database.getMessageDao().getByConversation(conversation.id) as List<ChatMessage>)
    val last = history.lastOrNull { it.role == "user" }
    // A member patted last (拍一拍 in the member dialog: role "ai", the member's id as messageId) is asked, as an @ would.
    val patted = history.lastOrNull()?.takeIf { it.role == "pat" }?.let { PatTextFormatter.decodeMessage(it.content) }?.takeIf { it.role == "ai" }?.messageId
    @Suppress("UNCHECKED_CAST")
    val mentioned = if (proactive) emptyList() else if (patted != null) speakers.filter { it.id == patted }
    else if (last == null) emptyList()
    else GroupChatPrompts.filterByRecipientIds(last.content, last.mentionedCompanionIds, speakers) as List<CompanionEntity>
    val everyone = !proactive && mentioned.isEmpty() && conversation.groupMode == 1
    val turn = when {
        mentioned.isNotEmpty() -> mentioned
        everyone -> speakers
        !proactive && conversation.groupMode == 2 -> emptyList()
        else -> speakers.shuffled().take(conversation.groupMaxReplies.coerceIn(1, GROUP_MAX_MEMBERS))
    }
    val names = speakers.associate { it.id to it.name.trim() }
    val saved = ArrayList<ChatMessage>()
    for (self in turn) {
        @Suppress("UNCHECKED_CAST")
        val seen = GroupChatPrompts.relabelAssistantMessages(history, self.id, names, conversation.companionId) as List<ChatMessage>
        val messages = ArrayList(buildMessages(conversation, self, seen))
        // The group's rules follow the TA's own system prompt.
        val groupPrompt = GroupChatPrompts.buildPrompt(self, speakers, mentioned.isNotEmpty() || everyone)
        val system = messages.firstOrNull()?.takeIf { it.role == "system" }
        if (system != null) messages[0] = ApiMessage("system", system.content + groupPrompt) else messages.add(0, ApiMessage("system", groupPrompt))
        // Each member's request counts (today's and all attempts, SKIP included) before it is sent.
        CursorUtils.performSuspending(database, false, true) { DbQueryFunction(2, java.time.LocalDate.now().toEpochDay(), conversation.id).j(it) }
        val text = try {
            complete(self, messages).also { reply ->
                // The group's rough text counts: the chat's characters sent (not the system prompt) and received.
                val sent = messages.filter { it.role != "system" }.sumOf { it.content?.length ?: 0 }.toLong()
                CursorUtils.performSuspending(database, false, true) { ChatDbOperation(2, sent, reply.length.toLong(), conversation.id).invoke(it) }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // A member who was asked (@, @所有人, 每位成员都回复) leaves a row with the error, as a TA's own chat does.
            if (mentioned.isNotEmpty() || everyone) {
                val error = (e as? java.io.IOException)?.let { ApiClient.describeIOException(it) } ?: e.message ?: "请求失败"
                database.getMessageDao().insert(ChatMessage(0L, conversation.id, "assistant", "", currentTime(), error, senderCompanionId = self.id))
            }
            continue
        }
        if (text.isBlank() || text.trim() == "SKIP") continue
        val message = ChatMessage(0L, conversation.id, "assistant", text.trim(), currentTime(), proactive = proactive, senderCompanionId = self.id)
        val id = database.getMessageDao().insert(message) as Long
        val row = message.copy(id = id)
        history.add(row)
        saved.add(row)
        if (!proactive) {
            @Suppress("UNCHECKED_CAST")
            (onReplySaved as? suspend (CompanionEntity, Long, List<ChatMessage>) -> Unit)?.invoke(self, conversation.id, listOf(row))
        }
    }
    if (saved.isNotEmpty()) database.getConversationDao().touch(conversation.id, currentTime())
    return saved
}

/**
 * One proactive turn of a conversation: its TA answers the history with trigger as its instruction
 * (in a group chat, the members take a natural turn); a reply of SKIP keeps it quiet. What is said
 * is saved as proactive messages; nobody is notified here (the caller does).
 */
suspend fun ChatRepository.runProactiveMessage(conversationId: Long, trigger: String): ProactiveResult {
    val conversation = database.getConversationDao().getById(conversationId) as ConversationEntity?
        ?: return ProactiveSkipped("会话已不存在")
    if (isGenerating(conversationId)) return ProactiveSkipped("正在回复")
    return try {
        if (conversation.isGroup) {
            val saved = generateGroupReplies(conversation, true)
            if (saved.isEmpty()) ProactiveSkipped("大家都保持安静") else ProactiveSent(saved)
        } else {
            val companion = companion(conversation.companionId) ?: return ProactiveSkipped("角色不存在")
            @Suppress("UNCHECKED_CAST")
            val history = database.getMessageDao().getByConversation(conversationId) as List<ChatMessage>
            val messages = ArrayList(buildMessages(conversation, companion, history))
            messages.add(ApiMessage("system", trigger))
            val sent = ArrayList<ChatMessage>()
            val text = complete(companion, messages, conversation, sent).trim()
            if (sent.isNotEmpty()) return ProactiveSent(sent)
            if (text.isEmpty() || text == "SKIP") return ProactiveSkipped("TA 选择保持安静")
            val message = ChatMessage(0L, conversationId, "assistant", text, currentTime(), proactive = true, senderCompanionId = companion.id)
            val id = database.getMessageDao().insert(message) as Long
            database.getConversationDao().touch(conversationId, currentTime())
            ProactiveSent(listOf(message.copy(id = id)))
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        ProactiveFailed(e.message ?: e.javaClass.simpleName)
    }
}

private suspend fun ChatRepository.companion(id: Long): CompanionEntity? =
    database.getCompanionDao().findById(id) as CompanionEntity?

/**
 * The TA's whole reply to these messages, from its own model and key. In its own turn (own, its
 * conversation) the reply's tools are offered and their calls run as a reply's rounds do
 * (ChatToolRounds), the model asked again over the rounds' rows; the messages that send tools sent
 * end the turn, into sent.
 */
private suspend fun ChatRepository.complete(companion: CompanionEntity, messages: List<ApiMessage>, own: ConversationEntity? = null, sent: MutableList<ChatMessage>? = null): String {
    val apiKey = secrets.apiKeyFor(companion.apiBaseUrl).orEmpty()
    val text = StringBuilder()
    // The notes of a key switch are not shown here, but a listener lets the backup keys take over.
    val notes = object : BinaryFunction {
        override fun apply(first: Any?, second: Any?): Any? = Unit
    }
    val offer = own?.let { ChatToolRounds.offer(this) }
    val since = own?.let { lastRowId(it.id) } ?: 0L
    var request = messages
    for (round in 0..ChatToolRounds.MAX_ROUNDS) {
        val calls = ArrayList<ToolCall>()
        apiClient.createFlow(ChatContext(companion.apiBaseUrl, apiKey, companion.apiModel, companion.apiBaseUrl), request, offer?.specs ?: emptyList<Any>(), false, notes)
            .collect { chunk -> if (chunk is ChatChunk.TextChunk) text.append(chunk.text) else if (chunk is ToolCalls) @Suppress("UNCHECKED_CAST") calls.addAll(chunk.calls as List<ToolCall>) }
        if (own == null || offer == null || calls.isEmpty() || round == ChatToolRounds.MAX_ROUNDS) break
        ChatToolRounds.run(this, own.id, companion, text.toString(), "", calls, offer)?.let { sent?.addAll(it); return "" }
        text.setLength(0)
        request = roundRequest(own, companion, messages, since)
    }
    return text.toString()
}
