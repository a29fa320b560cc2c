/*
 * Writes, answers and delivers letters between the user and each companion, storing them through
 * the database's letter DAO. A draft is saved by saveDraft and sent by sendLetter, which stamps
 * its times and launches runSafely in the application scope. runSafely first runs runOnce, which
 * holds one mutex while it asks the chat model to answer every waiting letter, and then
 * scheduleLetters, which lets a companion write unprompted once enough time and activity have
 * passed. Both paths build a system prompt and a user prompt, stream the model's answer through
 * generateReply, insert the letter and pass it to the letter sink. deliver and deliverFrom later
 * bring a letter's sentAt forward when its delivery comes due.
 */
package unnamed

import android.util.Log
import com.ixlavio.cleos.data.db.AppDatabase
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LetterRepository(
    private val database: AppDatabase,
    private val backup: BackupPreferencesRestorer,
    private val settings: ModelRouter,
    private val chatClient: ChatClientFactory,
    scope: ApplicationScope,
    letterSink: LetterNotifier,
) {

    private val scope: CoroutineScope = scope
    /**
     * Read through a lambda on each use, so every call sees the current time; the lines below
     * stamp createdAt, sentAt and readAt with it.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Asked again on each use, so a change to the device's time zone is seen by the next letter.
     */
    private val zone: () -> ZoneId = { ZoneId.systemDefault() }
    private val letterSink: (Letter) -> Unit = letterSink

    /**
     * Serialises answerWaiting. runOnce takes it, and runSafely can be started by each sendLetter
     * while another run is still going.
     */
    private val lock = Mutex()

    /** The lock under SuspendBlock3 11's name (runOnce's frame: load under the lock, then unlock). */
    val mutex: Mutex get() = lock

    // Answers every user letter that is still waiting for a reply
    // Runs one at a time, so a letter is never answered twice (sendLetter also starts a run).
    suspend fun runOnce() = lock.withLock { answerWaiting() }

    /** runOnce's work under SuspendBlock3 11's name, with the compiled frame's own continuation (the lock held). */
    fun load(continuation: Continuation<Any?>): Any? {
        // Runs answerWaiting without taking the lock. The caller must already hold it.
        val run: suspend () -> Any? = { answerWaiting() }
        // Starts the lambda directly on the given continuation. It returns either the finished
        // result or the coroutine suspension marker, which the caller's frame must pass on.
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun answerWaiting() {
        // For each waiting letter, a missing companion or a null reply from the model skips that
        // letter, and nothing is inserted for it.
        for (letter in database.letterDao.getAwaitingReply()) {
            val companion = database.companionDao.findById(letter.companionId) ?: continue
            val content = generateReply(companion, letter) ?: continue
            // The reply's send time is the letter's stored arrival time. If that is null, it is
            // worked out at hourly speed from the letter's sentAt, falling back to createdAt,
            // keyed by the letter's id.
            val arrivesAt = letter.arrivesAt ?: arrivalTime(
                letter.sentAt ?: letter.createdAt,
                letter.id,
                zone(),
                DeliverySpeed.Hours,
            )
            val reply = Letter(
                companionId = companion.id,
                sender = "ai",
                content = content,
                createdAt = clock(),
                sentAt = arrivesAt,
                replyToId = letter.id,
            )
            // insert returns the new row id. It is copied into the reply, so the sink receives a
            // letter with its real id rather than the default.
            letterSink(reply.copy(id = database.letterDao.insert(reply)))
        }
    }

    /**
     * A letter's delivery came due (ChatManager.notify's DeliveryWorker, kind "letter"): its time
     * counts as reached, so a later sentAt becomes now and the letters list shows it.
     */
    suspend fun deliver(letterId: Long): Letter? {
        val letter = database.letterDao.getById(letterId) ?: return null
        val now = clock()
        // A letter with a null sentAt, or one already due, comes back unchanged. For example, with
        // sentAt = now + 5000 ms it is rewritten with sentAt = now.
        if ((letter.sentAt ?: return letter) <= now) return letter
        val delivered = letter.copy(sentAt = now)
        database.letterDao.update(delivered)
        return delivered
    }

    /** Delivers each letter whose delivery comes due; a TA's letter becomes the pending route (LetterId) that opens it. */
    fun deliverFrom(deliveries: Flow<Pair<String, Long>>, pendingRoute: MutableStateFlow<Any?>): Job = scope.launch {
        // Only deliveries of kind "letter" are handled. The route is set only when deliver found
        // the row and its sender is "ai", so a user letter or a deleted one leaves pendingRoute as
        // it is.
        deliveries.collect { (kind, id) ->
            if (kind == "letter" && deliver(id)?.sender == "ai") pendingRoute.value = LetterId(id)
        }
    }

    suspend fun deleteLetter(id: Long) {
        database.letterDao.deleteById(id)
    }

    /**
     * Runs the two jobs in order. An exception in runOnce therefore means scheduleLetters is not
     * tried on this call.
     */
    suspend fun runSafely() {
        try {
            runOnce()
            scheduleLetters()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
            // Every other Exception is only logged.
            throw e
        } catch (e: Exception) {
            // Keep scheduler alive
            Log.w("Letters", "letters: ${e.message}")
        }
    }

    suspend fun updateAiReply(letterId: Long) {
        val letter = database.letterDao.getById(letterId)
        // Only an unread AI letter is marked read, so the first read time is kept. User letters
        // and missing ids are ignored.
        if (letter != null && letter.sender == "ai" && letter.readAt == null) {
            database.letterDao.update(letter.copy(readAt = clock()))
        }
    }

    // Creates a new draft when letterId is 0, otherwise updates the existing draft
    suspend fun saveDraft(companionId: Long, letterId: Long, text: String): Long {
        val now = clock()
        // With id 0 a new letter is inserted with sender "me" and no sentAt, and the row id from
        // the insert is returned.
        if (letterId == 0L) {
            return database.letterDao.insert(
                Letter(
                    companionId = companionId,
                    sender = "me",
                    content = text,
                    createdAt = now,
                )
            )
        }
        val existing = database.letterDao.getById(letterId)
        // An id that is missing or no longer a draft is left untouched. The given id is still
        // returned.
        if (existing != null && existing.isDraft()) {
            database.letterDao.update(existing.copy(content = text, createdAt = now))
        }
        return letterId
    }

    suspend fun sendLetter(letterId: Long, speed: DeliverySpeed) {
        // Only a draft with non-blank content can be sent. Otherwise the call does nothing.
        val draft = database.letterDao.getById(letterId)
            ?.takeIf { it.isDraft() && !it.content.isBlank() }
            ?: return
        val now = clock()
        // The arrival time depends on the chosen speed and on the letter id. The reply written
        // later in answerWaiting uses this stored arrivesAt.
        val arrivesAt = arrivalTime(now, letterId, zone(), speed)
        database.letterDao.update(
            draft.copy(
                content = draft.content.trim(),
                createdAt = now,
                sentAt = now,
                arrivesAt = arrivesAt,
            )
        )
        // Launched without waiting, so sendLetter returns before the reply is written. The mutex
        // in runOnce keeps overlapping runs from answering the same letter twice.
        scope.launch { runSafely() }
    }

    suspend fun generateReply(
        companion: CompanionEntity,
        replyTo: Letter?,
    ): String? {
        // No API key, or a blank one, for the companion's base URL means no letter. The callers
        // treat null as "skip this companion".
        val apiKey = settings.apiKeyFor(companion.apiBaseUrl)?.takeUnless { it.isBlank() } ?: return null
        val prefs = backup.settings.first()
        val zoneId = zone()
        val letters = database.letterDao.getByCompanion(companion.id)
        val since = LetterWindow.since(companion, letters)
        // When the AiDiary tool is off, -1 is passed in place of the companion id. When the Diary
        // tool is off, the Boolean passed is false.
        val aiDiaryCompanionId = if (prefs.tools.contains(ReminderKind.AiDiary)) companion.id else -1L
        val diaries = database.stickerDao.getSince(since, prefs.tools.contains(ReminderKind.Diary), aiDiaryCompanionId)

        val messages = listOf(
            ApiMessage(
                "system",
                buildSystemPrompt(
                    prefs,
                    companion,
                    if (prefs.tools.contains(ReminderKind.Memory)) {
                        database.memoryDao.getByCompanion(companion.id)
                    } else {
                        emptyList()
                    },
                    zoneId,
                    replyTo == null,
                ),
            ),
            ApiMessage(
                "user",
                buildUserPrompt(
                    Instant.ofEpochMilli(clock()).atZone(zoneId),
                    letters,
                    database.messageDao.getRecent(companion.id),
                    diaries,
                    zoneId,
                    replyTo,
                ),
            ),
        )

        val reply = StringBuilder()
        // Every chunk is appended in order. The call returns only after the stream completes.
        chatClient.stream(ApiConfig(companion.apiBaseUrl, apiKey, companion.apiModel), messages).collect { chunk ->
            reply.append(chunk)
        }
        // The reply is trimmed, and a whitespace-only answer becomes null.
        return reply.toString().trim().takeIf { it.isNotEmpty() }
    }

    // Lets each companion write an unprompted letter once the interval has passed
    suspend fun scheduleLetters() {
        val prefs = backup.settings.first()
        if (!prefs.tools.contains(ReminderKind.Letters)) return
        // The setting is clamped to 1..30 days. For example, 0 gives 1 day and 45 gives 30.
        val interval = Duration.ofDays(prefs.letterEveryDays.coerceIn(1, 30).toLong())

        for (companion in database.companionDao.getAll()) {
            val letters = database.letterDao.getByCompanion(companion.id)
            val since = LetterWindow.since(companion, letters)
            val aiDiaryCompanionId = if (prefs.tools.contains(ReminderKind.AiDiary)) companion.id else -1L
            val diaries = database.stickerDao.getSince(since, prefs.tools.contains(ReminderKind.Diary), aiDiaryCompanionId)
            val now = clock()
            val messageCount = database.messageDao.countSince(companion.id, since)
            if (!isLetterDue(interval, companion, letters, messageCount, diaries.size, now)) continue

            val content = generateReply(companion, null) ?: continue
            // The companion is written back with now among the copy arguments before the SKIP
            // check. This happens whether the letter is kept or dropped.
            database.companionDao.findById(companion.id)?.let { current ->
                database.companionDao.update(CompanionEntity.copy(current, 0L, null, null, null, null, null, null, null, now, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388095))
            }
            // A short answer containing SKIP means there was nothing worth writing
            if (content.trim().length < 30 && content.uppercase().contains("SKIP")) continue

            val zoneId = zone()
            // Seeded with now, so the offset and sendTimeAround get the same random sequence for
            // the same moment.
            val random = Random(now)
            // The offset is drawn from 1,500,000 to 6,000,000 ms (25 to 100 minutes). The upper
            // end is included by the +1.
            val sentAt = sendTimeAround(
                now + random.nextLong(Duration.ofMinutes(25L).toMillis(), Duration.ofMinutes(100L).toMillis() + 1L),
                random,
                zoneId,
            )
            val letter = Letter(
                companionId = companion.id,
                sender = "ai",
                content = content,
                createdAt = now,
                sentAt = sentAt,
            )
            letterSink(letter.copy(id = database.letterDao.insert(letter)))
        }
    }

    private fun isLetterDue(
        interval: Duration,
        companion: CompanionEntity,
        letters: List<Letter>,
        messageCount: Int,
        diaryCount: Int,
        now: Long,
    ): Boolean {
        val aiLetters = letters.filter { it.sender == "ai" }
        // No new letter while an earlier one is still unread
        if (aiLetters.any { it.readAt == null }) return false
        // With no AI letters yet this is 0, so the companion's createdAt and lastLetterTry set the
        // baseline.
        val lastAiLetterAt = aiLetters.maxOfOrNull { it.createdAt } ?: 0L
        val lastActivity = maxOf(companion.lastLetterTry ?: 0L, lastAiLetterAt, companion.createdAt)
        // For example, with a 3-day interval (259,200,000 ms) a letter is due 3 days after the
        // latest of these times. It also needs at least 20 messages or one diary since the window
        // start.
        return now - lastActivity >= interval.toMillis() && (messageCount >= 20 || diaryCount > 0)
    }

    private fun buildSystemPrompt(
        prefs: ChatSettings,
        companion: CompanionEntity,
        memories: List<MemoryEntry>,
        zoneId: ZoneId,
        allowSkip: Boolean,
    ): String {
        val userName = prefs.userName
        val persona = companion.persona
        // Only non-blank name, user name and persona are added. The parts are joined with a blank
        // line between them.
        return buildList {
            val name = companion.name
            if (name.isNotBlank()) {
                add("\u4f60\u53eb" + name.trim() + "\u3002")
            }
            if (userName.isNotBlank()) {
                add("\u5bf9\u65b9\u53eb" + userName.trim() + "\u3002")
            }
            if (persona.isNotBlank()) {
                add(persona.trim())
            }
            buildMemorySection(memories, zoneId)?.let { add(it) }
            add("\u4f60\u6b63\u5728\u7ed9\u5bf9\u65b9\u5199\u4e00\u5c01\u4fe1\u3002\u4fe1\u4e0d\u662f\u804a\u5929\uff1a\u5b83\u6162\u3001\u6709\u8ddd\u79bb\uff0c\u53ef\u4ee5\u8bf4\u4e9b\u5e73\u65f6\u804a\u5929\u91cc\u4e0d\u4f1a\u8bf4\u7684\u8bdd\u3002\u4e0d\u8981\u9884\u8bbe\u4f60\u4eec\u662f\u4ec0\u4e48\u5173\u7cfb\uff0c\u4e5f\u522b\u7ed9\u8fd9\u6bb5\u5173\u7cfb\u8d77\u540d\u5b57\uff0c\u90a3\u7531\u4f60\u4eec\u76f8\u5904\u7684\u65b9\u5f0f\u51b3\u5b9a\u3002")
            val rules = StringBuilder("\u5199\u6cd5\uff1a\n- \u6311\u4e00\u4e24\u4ef6\u5177\u4f53\u7684\u4e8b\u5199\uff0c\u4e0d\u8981\u6d41\u6c34\u8d26\u5f0f\u5730\u603b\u7ed3\u8fd9\u6bb5\u65f6\u95f4\u3002\n- \u957f\u5ea6\u4f60\u81ea\u5df1\u5b9a\u3002\u6709\u8bdd\u5c31\u591a\u5199\uff0c\u6ca1\u4ec0\u4e48\u53ef\u5199\u5c31\u4e09\u4e94\u884c\uff0c\u4e0d\u8981\u51d1\u3002\n- \u600e\u4e48\u5f00\u5934\u3001\u600e\u4e48\u79f0\u547c\u5bf9\u65b9\u90fd\u968f\u4f60\uff0c\u4f46\u7528\u4f60\u5e73\u65f6\u53eb\u5bf9\u65b9\u7684\u65b9\u5f0f\uff0c\u4e0d\u8981\u5957\u300c\u4eb2\u7231\u7684\u67d0\u67d0\u300d\u8fd9\u7c7b\u4fe1\u4ef6\u6a21\u677f\u8bdd\u3002\n- \u4e0d\u8981\u5199\u6807\u9898\u3001\u65e5\u671f\u548c\u843d\u6b3e\uff0c\u754c\u9762\u4f1a\u663e\u793a\u3002\n- \u4e0d\u8981\u7528\u5217\u8868\u548c\u5206\u70b9\uff0c\u4e5f\u4e0d\u7528 Markdown\u3002\u4fe1\u5c31\u8be5\u50cf\u4fe1\u3002\n- \u4e0a\u9762\u5982\u679c\u6709\u804a\u5929\u65f6\u7684\u8bf4\u8bdd\u4e60\u60ef\uff08\u6bd4\u5982\u8bf4\u8bdd\u7b80\u77ed\u3001\u4e00\u6761\u53ea\u8bf4\u4e00\u4ef6\u4e8b\uff09\uff0c\u5199\u4fe1\u65f6\u4e0d\u7528\u7167\u7740\uff0c\u6309\u8fd9\u91cc\u7684\u5199\u6cd5\u3002")
            if (allowSkip) {
                rules.append("\n- \u5982\u679c\u8fd9\u6bb5\u65f6\u95f4\u5b9e\u5728\u6ca1\u4ec0\u4e48\u503c\u5f97\u5199\u7684\uff0c\u5c31\u53ea\u56de\u590d SKIP \u56db\u4e2a\u5b57\u6bcd\uff0c\u4e0d\u8981\u52c9\u5f3a\u5199\u4e00\u5c01\u3002")
            }
            add(rules.toString())
        }.joinToString("\n\n")
    }

    private fun buildMemorySection(memories: List<MemoryEntry>, zoneId: ZoneId): String? {
        if (memories.isEmpty()) return null
        // Sorting by kind groups each category together, so the header below is written once per
        // kind.
        val sorted = memories.sortedWith(compareBy { it.kind })
        val details = sorted.map { memoryDetailLines(it.details) }
        val lengths = details.map { lines -> lines.sumOf { it.length } }
        var budgets = lengths
        // Split a 16000-character budget fairly, shortest memories first
        if (lengths.sum() > 16000) {
            val allotted = IntArray(lengths.size)
            var remaining = lengths.size
            var left = 16000
            for (index in lengths.indices.sortedWith(compareBy { lengths[it] })) {
                allotted[index] = minOf(lengths[index], left / remaining)
                left -= allotted[index]
                remaining--
            }
            budgets = allotted.toList()
        }

        val builder = StringBuilder("\u4f60\u957f\u671f\u8bb0\u7740\u7684\u4e8b\uff1a")
        var lastCategory: String? = null
        sorted.forEachIndexed { index, memory ->
            val category = memory.kind
            if (category != lastCategory) {
                builder.append('\n')
                builder.append(memoryCategory(category)?.label ?: category)
                builder.append('\uff1a')
                lastCategory = category
            }
            builder.append("\n- ")
            builder.append(memoryHeadline(memory, zoneId))
            val lines = details[index]
            var budget = budgets[index]
            // Keep the trailing detail lines that fit the budget; the last one is always kept
            var start = lines.size
            // This keeps a contiguous run of lines from the end and stops at the first line that
            // does not fit. For example, with lengths [50, 40, 300] and budget 100, only the 300
            // line is kept. With budget 400, all three are kept.
            while (start > 0 && (start == lines.size || lines[start - 1].length <= budget)) {
                budget -= lines[start - 1].length
                start--
            }
            for (line in lines.subList(start, lines.size)) {
                builder.append("\n  \u00b7 ")
                builder.append(line)
            }
        }
        return builder.toString()
    }

    private fun buildUserPrompt(
        now: ZonedDateTime,
        letters: List<Letter>,
        messages: List<ChatMessage>,
        diaries: List<DiaryRow>,
        zoneId: ZoneId,
        replyTo: Letter?,
    ): String {
        // Sections are appended in a fixed order: the current time, earlier letters, the letter
        // being answered, recent chat, the AI's diaries, the user's diaries, and finally the
        // request.
        val builder = StringBuilder(TimeText.describe(now))
        builder.append("\u3002\n\n")

        // Earlier letters, leaving out drafts, the one being answered and AI letters not yet sent
        val previous = letters.filter { letter ->
            !letter.isDraft() &&
                (replyTo == null || letter.id != replyTo.id) &&
                (letter.sender == "me" || (letter.sentAt ?: 0L) <= now.toInstant().toEpochMilli())
        }.sortedWith(compareBy { it.createdAt }).takeLast(4)
        if (previous.isNotEmpty()) {
            builder.append("\u4f60\u4eec\u4e4b\u524d\u7684\u4fe1\uff08\u4ece\u65e9\u5230\u665a\uff09\uff1a\n")
            for (letter in previous) {
                val author = if (letter.sender == "ai") "\u4f60\u5199\u7684" else "\u5bf9\u65b9\u5199\u7684"
                builder.append("\u3010")
                builder.append(author)
                builder.append(" \u00b7 ")
                builder.append(DisplayHelper.formatDate(letter.createdAt, zoneId))
                builder.append("\u3011\n")
                // Each earlier letter is cut to 1200 characters. takeLast(4) on the ascending
                // order keeps the four newest.
                builder.append(letter.content.trim().take(1200))
                builder.append("\n\n")
            }
        }

        if (replyTo != null) {
            builder.append("\u5bf9\u65b9\u521a\u5bc4\u6765\u8fd9\u5c01\u4fe1\uff08")
            builder.append(DisplayHelper.formatDate(replyTo.sentAt ?: replyTo.createdAt, zoneId))
            builder.append("\uff09\uff1a\n")
            builder.append(replyTo.content.trim())
            builder.append("\n\n")
        }

        if (messages.isNotEmpty()) {
            builder.append("\u6700\u8fd1\u4f60\u4eec\u804a\u7684\uff08\u4ece\u65e9\u5230\u665a\uff09\uff1a\n")
            for (message in messages.sortedWith(compareBy { it.createdAt })) {
                builder.append(if (message.role == "user") "\u5bf9\u65b9\uff1a" else "\u4f60\uff1a")
                // Each chat message is flattened to one line and cut to 150 characters.
                builder.append(cleanMessageText(message.content).trim().replace('\n', ' ').take(150))
                builder.append('\n')
            }
            builder.append('\n')
        }

        val aiDiaries = diaries.filter { it.author == "ai" }
        // The user's diaries marked secret are left out. The AI's diaries are all kept.
        val userDiaries = diaries.filter { it.author == "me" && !it.secret }
        if (aiDiaries.isNotEmpty()) {
            builder.append("\u4f60\u4e0a\u4e00\u5c01\u4fe1\u4e4b\u540e\u5199\u7684\u65e5\u8bb0\uff1a\n")
            for (diary in aiDiaries) {
                builder.append(DisplayHelper.formatDiaryEntry(diary))
            }
            builder.append('\n')
        }
        if (userDiaries.isNotEmpty()) {
            builder.append("\u5bf9\u65b9\u4e0a\u4e00\u5c01\u4fe1\u4e4b\u540e\u5199\u7684\u65e5\u8bb0\uff1a\n")
            for (diary in userDiaries) {
                builder.append(DisplayHelper.formatDiaryEntry(diary))
            }
            builder.append('\n')
        }

        // The closing request differs depending on whether a letter is being answered.
        return builder.append(
            if (replyTo != null) "\u7ed9\u5bf9\u65b9\u5199\u4e00\u5c01\u56de\u4fe1\u3002" else "\u7ed9\u5bf9\u65b9\u5199\u4e00\u5c01\u4fe1\u3002"
        ).toString()
    }
}
