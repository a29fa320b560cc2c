package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.serialization.json.Json

/*
 * The chat side of a voice call (CallManager's calls on its ChatRepository): the call record is a
 * message of role "call" whose content is the CallRecord JSON (answeredAt, endedAt); what is said in
 * the call are messages whose `call` column holds that record's id.
 */

/** The conversation with this id, or null. */
suspend fun AppDatabase.conversation(id: Long): ConversationEntity? = getConversationDao().getById(id) as ConversationEntity?

private fun encodeRecord(record: CallRecord): String = Json.Default.encodeToString(CallRecordSerializer.INSTANCE, record)

private suspend fun ChatRepository.say(chatId: Long, role: String, text: String, recordId: Long?, senderId: Long? = null): Long {
    val now = currentTime()
    val id = database.getMessageDao().insert(ChatMessage(0L, chatId, role, text, now, call = recordId, senderCompanionId = senderId)) as Long
    database.getConversationDao().touch(chatId, now)
    return id
}

/** Rewrites the record of call message [recordId] by [change]. */
private suspend fun ChatRepository.updateRecord(recordId: Long, change: (CallRecord) -> CallRecord) {
    val message = database.getMessageDao().getById(recordId) as ChatMessage? ?: return
    val record = change(CallStatusCache.find(message.content) ?: CallRecord(null, null))
    database.getMessageDao().updateReply(recordId, encodeRecord(record), null, null)
}

/** A new call record in the chat (not yet answered); its message id. */
suspend fun ChatRepository.insertCallRecord(chatId: Long): Long = say(chatId, "call", encodeRecord(CallRecord(null, null)), null)

suspend fun ChatRepository.markCallAnswered(recordId: Long, at: Long) = updateRecord(recordId) { CallRecord.copy(it, at, null, 2) }

/** The call is over: its record gets the end time (a record already ended keeps it). */
suspend fun ChatRepository.finishCallRecord(chatId: Long, recordId: Long) =
    updateRecord(recordId) { if (it.endedAt != null) it else CallRecord.copy(it, null, System.currentTimeMillis(), 1) }

/** What the TA said in one turn of the call, kept in the chat under the call. */
suspend fun ChatRepository.saveCallTranscript(chatId: Long, recordId: Long, text: String) {
    if (text.isNotBlank()) say(chatId, "assistant", text.trim(), recordId)
}

/** Nothing is left to do when the call ends: its record is finished and the chat's list follows the table. */
suspend fun ChatRepository.onCallEnded(chatId: Long) {}

/**
 * One companion's spoken answer: the chat's request (its persona and the history) for call [recordId],
 * to the companion's call model (its spoken model when set); each finished line goes to
 * [onLine] as it streams in. Returns how many lines came.
 */
private suspend fun ChatRepository.speakAs(chat: ConversationEntity, recordId: Long, companion: CompanionEntity, onLine: suspend (String) -> Unit): Int {
    val endpoint = companion.resolveEndpoint(true)
    val key = secrets.apiKeyFor(endpoint.baseUrl).orEmpty()
    @Suppress("UNCHECKED_CAST")
    val history = database.getMessageDao().getByConversation(chat.id) as List<ChatMessage>
    // The chat's request as ChatPromptBuilder makes it for a call going on: the call answered, its
    // manner of speaking, and no hang-up note yet.
    val messages = buildMessages(chat, companion, history, recordId)
    val line = StringBuilder()
    var lines = 0
    apiClient.stream(ApiConfig(endpoint.baseUrl.trim(), key, endpoint.model.trim()), messages).collect { piece ->
        for (ch in piece) {
            line.append(ch)
            if (ch == '\n' || ch in "。！？!?…") {
                val done = line.toString().trim()
                line.setLength(0)
                if (done.isNotEmpty()) { lines++; onLine(done) }
            }
        }
    }
    val rest = line.toString().trim()
    if (rest.isNotEmpty()) { lines++; onLine(rest) }
    return lines
}

/** A one-to-one call turn: [text] is kept as said in the call, then the TA answers line by line. */
suspend fun ChatRepository.sendCallMessage(chatId: Long, recordId: Long, text: String, onLine: suspend (String) -> Unit) {
    say(chatId, "user", text, recordId)
    val chat = database.conversation(chatId) ?: return
    val companion = database.getCompanionDao().findById(chat.companionId) as CompanionEntity? ?: return
    speakAs(chat, recordId, companion, onLine)
}

/** A group call turn: each member not muted answers in turn; [onLine] gets the speaker's name and line. Returns how many answered. */
suspend fun ChatRepository.submitRound(chatId: Long, recordId: Long, text: String, onLine: suspend (String, String) -> Unit): Int {
    say(chatId, "user", text, recordId)
    val chat = database.conversation(chatId) ?: return 0
    val muted = Regex("\\d+").findAll(chat.groupMutedIds).map { it.value.toLong() }.toSet()
    var produced = 0
    for (memberId in memberIds(database, chatId)) {
        if (memberId in muted) continue
        val member = database.getCompanionDao().findById(memberId) as CompanionEntity? ?: continue
        val name = member.name.trim().ifEmpty { "TA" }
        val said = StringBuilder()
        if (speakAs(chat, recordId, member) { line -> said.append(line); onLine(name, line) } > 0) {
            produced++
            say(chatId, "assistant", said.toString(), recordId, member.id)
        }
    }
    return produced
}

/** The group's members in their order. */
private suspend fun memberIds(database: AppDatabase, chatId: Long): List<Long> =
    CursorUtils.performSuspending(database, true, false) { db ->
        val query = db.prepare("SELECT companionId FROM conversation_members WHERE conversationId = ? ORDER BY position")
        try {
            query.bindLong(1, chatId)
            val ids = ArrayList<Long>()
            while (query.step()) ids.add(query.getLong(0))
            ids
        } finally {
            query.close()
        }
    }
