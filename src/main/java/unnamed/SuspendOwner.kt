package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SuspendOwner(
    private val database: AppDatabase,
    private val backupPrefs: BackupPreferencesRestorer,
    private val encryptedRestorer: EncryptedBackupRestorer,
    private val apiClient: ApiClient,
    private val scope: CoroutineScope
) {

    /**
     * Read on every pass, so a change of the device time zone is picked up.
     */
    private val zoneProvider: () -> ZoneId = { ZoneId.systemDefault() }
    private val pendingJobs = ConcurrentHashMap<Long, Job>()
    private val lock = Any()
    private val activeIds = HashSet<Long>()

    // Folds older messages into the conversation summary, one chunk per pass, at most 8 passes.
    suspend fun refreshSummary(conversationId: Long) {
        // Each pass reloads the conversation, so the summary written by the previous pass is the
        // old summary for the next one. Any early return ends all remaining passes.
        repeat(8) {
            val conversation = database.getConversationDao().findById(conversationId) ?: return
            val sender = database.getCompanionDao().findById(conversation.companionId) ?: return
            val settings = backupPrefs.settings.first()
            val messages = fetchMessages(conversation)

            val chunk = selectChunk(messages, settings.historySize)
            if (chunk.isEmpty()) return

            // A missing or blank key ends the refresh without calling the API.
            val apiKey = encryptedRestorer.getKey(sender.apiBaseUrl)?.takeIf { !it.isBlank() } ?: return
            val summary = StringBuilder()
            // An empty map is what both prompt builders and describeMessage treat as the
            // one-to-one case.
            val roleNames: Map<Long, String> = if (conversation.isGroup) {
                database.getCompanionDao().getAll().associate { companion ->
                    companion.id to companion.name.trim().ifEmpty { "\u89d2\u8272" }
                }
            } else {
                emptyMap()
            }

            val model = ModelConfig(sender.apiBaseUrl, apiKey, sender.apiModel)
            val zone = zoneProvider()
            val prompt = listOf(
                ApiMessage("system", buildSystemPrompt(settings.userName, sender.name, roleNames), null, null, null, null, false, null),
                ApiMessage("user", buildUserPrompt(chunk, conversation.recap, zone, roleNames), null, null, null, null, false, null),
            )
            apiClient.streamChat(model, prompt).collect { part -> summary.append(part) }

            var cleaned = summary.toString().trim()
            for (phrase in ChatSummaries.summaryPrefixes as List<String>) {
                cleaned = cleaned.removePrefix(phrase).trimStart()
            }
            // Capped at 4000 characters. An empty reply writes nothing and ends all passes.
            val newSummary = cleaned.take(4000).ifEmpty { null } ?: return

            val last = chunk.last()
            // The last chunk message's time and id are the same position pair that fetchMessages
            // passes to listAfter.
            database.getConversationDao().updateSummary(
                last.createdAt,
                last.id,
                conversationId,
                newSummary,
                conversation.recap,
            )
        }
    }

    // The slice before the last [keepCount] messages, cut at turn boundaries: up to 600 messages back,
    // at least 150 long unless the boundary comes first.
    private fun selectChunk(messages: List<ChatMessage>, keepCount: Int): List<ChatMessage> {
        // A chunk is taken only when more than keepCount + max(10, keepCount / 2) messages are
        // unsummarized, e.g. keepCount 40 needs at least 61.
        if (messages.size <= maxOf(10, keepCount / 2) + keepCount) return emptyList()
        var end = messages.size - keepCount
        // Moves back to a turn boundary so the kept tail opens with a user, recall or reaction
        // message and no reply is split from its prompt.
        while (end > 0 && !isTurnBoundary(messages[end])) end--
        if (end == 0) return emptyList()
        // Starts at most 600 messages before the boundary, e.g. end 700 gives start 100.
        val start = maxOf(0, end - 600)
        var stop = minOf(end, start + 150)
        // Grows the chunk from 150 messages to the next turn boundary, never past end, e.g. stop
        // 250 becomes the first boundary at or after 250.
        while (stop < end && !isTurnBoundary(messages[stop])) stop++
        return messages.subList(start, stop).toList()
    }

    private fun isTurnBoundary(message: ChatMessage): Boolean =
        message.role == "user" || RecallEvents.isRecallEvent(message) || ChatJson.isReactionEvent(message)

    private fun buildSystemPrompt(userName: String, persona: String, roleNames: Map<Long, String>): String {
        val name = userName.trim().ifEmpty { "\u5bf9\u65b9" }
        val builder = StringBuilder()
        if (!persona.isBlank()) {
            builder.append("\u4f60\u662f" + persona.trim() + "\u3002")
        }
        if (roleNames.isNotEmpty()) {
            builder.append("\u8fd9\u662f\u4f60\u4e0e\u5176\u4ed6\u6210\u5458\u53c2\u4e0e\u7684\u591a\u4eba\u7fa4\u804a\u3002\u524d\u60c5\u63d0\u8981\u5c5e\u4e8e\u6574\u4e2a\u7fa4\uff0c\u4e0d\u662f\u4f60\u4e2a\u4eba\u8bf4\u8fc7\u7684\u8bdd\u3002\u8bb0\u5f55\u5df2\u6807\u6ce8\u771f\u5b9e\u53d1\u8a00\u89d2\u8272\uff0c\u4e25\u683c\u533a\u5206\u4e0d\u540c\u6210\u5458\u3002\u65e7\u6458\u8981\u6ca1\u5199\u53d1\u8a00\u8005\u7684\uff0c\u4e0d\u8981\u731c\u6d4b\u662f\u8c01\u8bf4\u7684\u3002")
        } else {
            builder.append("\u4f60\u548c" + name + "\u4e00\u76f4\u5728\u624b\u673a\u4e0a\u804a\u5929\u3002\u804a\u5f97\u4e45\u4e86\uff0c\u65e9\u5148\u7684\u804a\u5929\u8bb0\u5f55\u4e0d\u4f1a\u518d\u539f\u6837\u7ed9\u4f60\u770b\uff0c\u4f60\u9760\u81ea\u5df1\u8bb0\u7684\u300c\u524d\u60c5\u63d0\u8981\u300d\u63a5\u7740\u804a\u3002")
        }
        builder.append("\u73b0\u5728\u628a\u4e0b\u9762\u8fd9\u6bb5\u65b0\u7684\u804a\u5929\u8bb0\u5f55\u5e76\u8fdb\u524d\u60c5\u63d0\u8981\uff0c\u5199\u51fa\u65b0\u7684\u4e00\u7248\u3002\n\n\u5199\u6cd5\uff1a\n")
        if (roleNames.isNotEmpty()) {
            builder.append("- \u7528\u771f\u5b9e\u89d2\u8272\u59d3\u540d\u533a\u5206\u53d1\u8a00\u8005\uff1b\u7528\u300c" + name + "\u300d\u79f0\u547c\u5bf9\u65b9\uff0c\u4e0d\u8981\u5168\u90fd\u5199\u6210\u300c\u6211\u300d\u3002\n")
        } else {
            builder.append("- \u7528\u300c\u6211\u300d\u79f0\u547c\u81ea\u5df1\uff0c\u7528\u300c" + name + "\u300d\u79f0\u547c\u5bf9\u65b9\u3002\n")
        }
        return builder
            .append("- \u6309\u65f6\u95f4\u987a\u5e8f\u5199\u53d1\u751f\u8fc7\u7684\u4e8b\uff1a\u5177\u4f53\u7684\u4e8b\uff0c" + name + "\u7684\u72b6\u6001\u548c\u5fc3\u60c5\uff0c\u7ea6\u597d\u7684\u4e8b\uff0c\u8fd8\u6ca1\u804a\u5b8c\u7684\u8bdd\u9898\uff0c\u4f60\u4eec\u4e4b\u95f4\u7684\u79f0\u547c\u548c\u73a9\u7b11\u3002\u5e26\u4e0a\u65e5\u671f\u3002\n")
            .append("- \u8d8a\u65e9\u7684\u5199\u5f97\u8d8a\u7b80\u7565\uff0c\u6700\u8fd1\u7684\u7559\u7ec6\u4e00\u70b9\u3002\u65e7\u7684\u524d\u60c5\u63d0\u8981\u91cc\u8fd8\u91cd\u8981\u7684\u8981\u7559\u7740\uff0c\u53ef\u4ee5\u538b\u7f29\u3002\n- \u4e0d\u9010\u53e5\u590d\u8ff0\uff0c\u4e0d\u8bc4\u4ef7\uff0c\u4e0d\u5199\u5f00\u5934\u8bed\u548c\u603b\u7ed3\u8bed\uff0c\u4e0d\u7528 Markdown\u3002\n- \u4e0d\u8d85\u8fc7 1500 \u5b57\u3002\u53ea\u8f93\u51fa\u524d\u60c5\u63d0\u8981\u672c\u8eab\u3002")
            .toString()
    }

    private fun buildUserPrompt(
        chunk: List<ChatMessage>,
        oldSummary: String?,
        zone: ZoneId,
        roleNames: Map<Long, String>
    ): String {
        val header = StringBuilder("\u3010\u65e7\u7684\u524d\u60c5\u63d0\u8981\u3011\n")
            .append(oldSummary?.trim()?.ifEmpty { null } ?: "\uff08\u8fd8\u6ca1\u6709\uff09")
            .append("\n\n\u3010\u63a5\u4e0b\u6765\u7684\u804a\u5929\u8bb0\u5f55\u3011\n")
        val transcript = StringBuilder()
        var lastDate: LocalDate? = null
        for (message in chunk) {
            // Skipped messages produce no line and no date header.
            val line = describeMessage(message, roleNames) ?: continue
            val time = Instant.ofEpochMilli(message.createdAt).atZone(zone)
            val date = time.toLocalDate()
            // A date line starts each new day
            if (date != lastDate) {
                transcript.append(date.monthValue)
                transcript.append('\u6708')
                transcript.append(date.dayOfMonth)
                transcript.append("\u65e5\n")
                lastDate = date
            }
            transcript.append(time.format(ChatSummaries.timeFormatter))
            transcript.append(' ')
            transcript.append(line)
            transcript.append('\n')
        }
        return header.append(transcript.toString().trimEnd()).toString()
    }

    private fun describeMessage(message: ChatMessage, roleNames: Map<Long, String>): String? {
        val role = message.role
        val content = message.content
        val callMark = if (message.call != null) "\uff08\u7535\u8bdd\u91cc\uff09" else ""
        // Recalled messages are left out of the transcript entirely.
        if (role == "recalled") return null
        return when {
            role == "recall_event" ->
                RecallEvents.recallNoticeText(content)?.let { "\uff08" + it + "\uff09" }
            role == "reaction_event" ->
                ChatJson.describeReply(content)?.let { "\uff08" + it + "\uff09" }
            role == "call" ->
                CallStatusCache.find(content)?.duration()?.let {
                    "\uff08\u5bf9\u65b9\u6253\u6765\u7535\u8bdd\uff0c\u6253\u4e86" + CallStatusCache.formatDuration(it) + "\uff09"
                }
            // A notice replaces the user's text and images.
            role == "user" && message.note != null ->
                "\uff08" + message.note + "\uff09"
            role == "user" -> {
                val imageCount = MessageListCodec.decodeList(message.images).size
                // Text is flattened to one line and capped at 400 characters. The voice marker is
                // added only when text remains.
                val text = StickerMarkup.normalizeStickerTags(content).trim().replace('\n', ' ').take(400).ifEmpty { null }
                    ?.let { if (message.audio != null) "\uff08\u8bed\u97f3\uff09" + it else it }
                // With neither text nor images, the message is dropped.
                val body = listOfNotNull(
                    text,
                    if (imageCount > 0) "[\u53d1\u4e86" + imageCount + "\u5f20\u56fe]" else null
                ).joinToString(" ").ifEmpty { null }
                body?.let { "\u5bf9\u65b9" + callMark + "\uff1a" + ChatSummaries.formatSummary(message) + it }
            }
            role == "assistant" && !content.isBlank() -> {
                val speaker = if (roleNames.isEmpty()) {
                    "\u6211"
                } else {
                    // A speaker id missing from the map gets a placeholder name.
                    roleNames[message.senderCompanionId] ?: "\u672a\u6807\u660e\u89d2\u8272"
                }
                speaker + callMark + "\uff1a" + ChatSummaries.formatSummary(message) +
                    StickerMarkup.normalizeStickerTags(content).trim().replace('\n', ' ').take(400)
            }
            else -> null
        }
    }

    fun scheduleRefresh(conversationId: Long) {
        synchronized(lock) {
            // Calls made while withActiveId holds the id are dropped, not queued.
            if (conversationId in activeIds) return
            val job = pendingJobs[conversationId]
            // A still-active job already covers the request, so repeated calls collapse into one
            // refresh.
            if (job != null && job.isActive) return
            // LAZY keeps the body from running until the job is stored and its cleanup hook is
            // attached.
            val newJob = scope.launch(start = CoroutineStart.LAZY) { refreshSummary(conversationId) }
            pendingJobs[conversationId] = newJob
            // The two-argument remove drops only this job, never a newer job stored under the same
            // id.
            newJob.invokeOnCompletion { pendingJobs.remove(conversationId, newJob) }
            newJob.start()
        }
    }

    /**
     * With no summary yet, both keys fall back to Long.MIN_VALUE, so the whole history is listed.
     */
    suspend fun fetchMessages(conversation: ConversationEntity): List<ChatMessage> {
        return database.getMessageDao().listAfter(
            conversation.id,
            conversation.recapUntilAt ?: Long.MIN_VALUE,
            conversation.recapUntilId ?: Long.MIN_VALUE,
        )
    }

    // Blocks new refreshes for the conversation and stops a running one while [callback] runs.
    suspend fun <T> withActiveId(
        conversationId: Long,
        callback: suspend () -> T
    ): T {
        // The id is marked and the job read under one lock, so no new refresh can be scheduled
        // between the two steps.
        val job = synchronized(lock) {
            activeIds.add(conversationId)
            pendingJobs[conversationId]
        }
        try {
            // Waits for a running refresh to finish cancelling, so its summary write cannot
            // overlap the callback.
            job?.cancelAndJoin()
            return callback()
        } finally {
            // Runs even if the callback throws or is cancelled, so the id is always released.
            synchronized(lock) { activeIds.remove(conversationId) }
        }
    }
}
