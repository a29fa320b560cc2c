package unnamed

import androidx.work.ExistingWorkPolicy
import com.ixlavio.cleos.ai.ChatRepository
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A proactive turn asked for (ChatRepository.proactiveRequests): its result, its last check and its instruction. */
class ProactiveRequest(
    @JvmField val result: CompletableDeferred<ProactiveResult>,
    @JvmField val shouldProceed: suspend () -> Boolean,
    @JvmField val trigger: String,
)

/**
 * Asks for a proactive turn of a conversation with [trigger] as the TA's instruction. One turn runs
 * per conversation; a request made while one runs waits, and the newest waiting one runs after it
 * (runProactiveAttempt compares the tokens and calls [scheduleProactive]).
 */
fun ChatRepository.requestProactive(conversationId: Long, trigger: String, shouldProceed: suspend () -> Boolean): CompletableDeferred<ProactiveResult> {
    val result = CompletableDeferred<ProactiveResult>()
    synchronized(proactiveLock) {
        proactiveTokens[conversationId] = (proactiveTokens[conversationId] ?: 0L) + 1L
        proactiveRequests[conversationId]?.result?.complete(ProactiveSkipped("有更新的主动机会"))
        proactiveRequests[conversationId] = ProactiveRequest(result, shouldProceed, trigger)
        if (proactiveJobs[conversationId]?.isActive == true) return result
    }
    scheduleProactive(conversationId)
    return result
}

/** Runs the conversation's latest requested proactive turn (runProactiveAttempt) in the repository's scope. */
fun ChatRepository.scheduleProactive(conversationId: Long) {
    synchronized(proactiveLock) {
        val request = proactiveRequests.remove(conversationId) ?: return
        val token = proactiveTokens[conversationId]
        val job = scope.launch(start = CoroutineStart.LAZY) {
            runProactiveAttempt(request.result, request.shouldProceed, this@scheduleProactive, conversationId, request.trigger, token)
        }
        proactiveJobs[conversationId] = job
        pendingProactiveJobs[conversationId] = job
        job.start()
    }
}

/**
 * 主动找你: what ChatManager's deliveries "wake", "morning" and "night" do for the TAs whose 主动找你
 * (CompanionEntity.proactive) is on. A wake brings up a note the TA made for later (note_for_later)
 * with ChatPrompts.buildPendingNote; morning and night greet in the user's usual first and last
 * hours (Habits, DayBoundaryUtils.timeWindow), once a window, unless the user has spoken in it.
 * What the TA says shows in the chat and, unless that chat is open, as a notification; every wake
 * is recorded in the wakes table.
 */
class ProactiveDeliveries(private val manager: ChatManager, private val isOpen: SuspendFunction1) {
    private val db = manager.db
    private val chats: ChatRepository = manager.chatRepository

    fun collect(deliveries: Flow<Pair<String, Long>>): Job = manager.scope.launch {
        deliveries.collect { (kind, id) ->
            try {
                when (kind) {
                    "wake" -> wake(id)
                    "morning" -> greet(DayPeriod.MORNING, kind)
                    "night" -> greet(DayPeriod.EVENING, kind)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                android.util.Log.w("Proactive", "$kind $id: ${e.message}")
            }
        }
    }

    /** A note for later came due: the TA decides whether to bring it up now (SKIP keeps it quiet; note_for_later puts it off once). */
    suspend fun wake(laterId: Long) {
        val item = read { MemoryQueryTask(0, laterId).j(it) } as LaterItem? ?: return
        read { FollowUpManager.update(it, "DELETE FROM later WHERE id = ?", laterId) }
        val companion = companion(item.companionId) ?: return
        if (item.expiresAt <= manager.clock()) return manager.reportWake(companion, "expired", item.what)
        if (!companion.proactive) return manager.reportWake(companion, "off", item.what)
        val conversationId = item.conversationId ?: conversationOf(companion)?.id ?: return
        val trigger = ChatPrompts.buildPendingNote(item, now(), !item.putOff, null)
        val since = manager.clock()
        attempt(companion, conversationId, trigger, item.what)
        // A note the TA made again in this wake (note_for_later) is put off: its own wake can't put it off again.
        read { FollowUpManager.update(it, "UPDATE later SET putOff = 1 WHERE companionId = ? AND createdAt >= ?", companion.id, since) }
    }

    /** The morning or night delivery: each TA whose window is open greets once; then the next window is planned. */
    suspend fun greet(period: DayPeriod, kind: String) {
        val now = now()
        var next: ZonedDateTime? = null
        for (companion in companions().filter { it.proactive }) {
            val conversation = conversationOf(companion) ?: continue
            val habits = habitsOf(conversation)
            val today = now.minusHours(5L).toLocalDate()
            val window = DayBoundaryUtils.timeWindow(period, habits, today, now.zone) ?: continue
            if (!now.isBefore(window.start) && now.isBefore(window.end) && !spokenSince(companion, window.start)) {
                attempt(companion, conversation.id, greeting(period, now), kind)
            }
            val coming = if (now.isBefore(window.start)) window.start else DayBoundaryUtils.timeWindow(period, habits, today.plusDays(1L), now.zone)!!.start
            if (next == null || coming.isBefore(next)) next = coming
        }
        val at = next?.toInstant()?.toEpochMilli() ?: (manager.clock() + 86_400_000L)
        manager.notify(kind, 0L, at, ExistingWorkPolicy.REPLACE)
    }

    private suspend fun attempt(companion: CompanionEntity, conversationId: Long, trigger: String, detail: String) {
        val outcome = chats.requestProactive(conversationId, trigger) { companion(companion.id)?.proactive == true }.await()
        when (outcome) {
            is ProactiveSent -> {
                if (isOpen.invoke(conversationId) != true) manager.notifications.showNotification(companion, conversationId, outcome.messages)
                manager.reportWake(companion, "sent", detail)
            }
            is ProactiveSkipped -> manager.reportWake(companion, "skipped", outcome.reason)
            is ProactiveFailed -> manager.reportWake(companion, "failed", outcome.reason)
        }
    }

    /** The user's usual hours with this TA over the last two weeks: the middle of each day's first and last words. */
    suspend fun habitsOf(conversation: ConversationEntity): Habits {
        val zone = ZoneId.systemDefault()
        val since = manager.clock() - 14 * 86_400_000L
        @Suppress("UNCHECKED_CAST")
        val said = (db.getMessageDao().getByConversation(conversation.id) as List<ChatMessage>)
            .filter { it.role == "user" && it.createdAt > since }
            .map { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.createdAt), zone) }
        val days = said.groupBy { it.minusHours(5L).toLocalDate() }.values
        fun middle(minutes: List<Long>) = minutes.sorted().getOrNull(minutes.size / 2)?.let { DayBoundaryUtils.DAY_START.plusMinutes(it) }
        val first = middle(days.map { day -> day.minOf { DayBoundaryUtils.minutesIntoDay(zone, it) } })
        val last = middle(days.map { day -> day.maxOf { DayBoundaryUtils.minutesIntoDay(zone, it) } })
        return Habits(first, last, days.size)
    }

    private suspend fun spokenSince(companion: CompanionEntity, start: ZonedDateTime): Boolean {
        val from = start.toInstant().toEpochMilli()
        return (read { DbQueryFunction(6, companion.id, from).j(it) } as Number).toInt() > 0 ||
            (read { DbQueryFunction(13, companion.id, from).j(it) } as Number).toInt() > 0
    }

    private fun greeting(period: DayPeriod, now: ZonedDateTime): String =
        "（这条不是对方发的，对方看不到。）\n" + ChatPromptBuilder.formatCurrentTime(now) + "。\n" +
            (if (period == DayPeriod.MORNING) "对方平时差不多这个时候开始找你说话。像平常一样给对方发句早安，可以带上今天值得一提的事。"
            else "对方平时差不多这个时候跟你说晚安。像平常一样跟对方道声晚安，说一两句就好。") +
            "\n现在不合适（刚聊过、或者不想打扰）就只回复 SKIP。"

    private fun now(): ZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(manager.clock()), ZoneId.systemDefault())

    private suspend fun companion(id: Long) = db.getCompanionDao().findById(id) as CompanionEntity?

    @Suppress("UNCHECKED_CAST")
    private suspend fun companions() = db.getCompanionDao().getAll() as List<CompanionEntity>

    @Suppress("UNCHECKED_CAST")
    private suspend fun conversationOf(companion: CompanionEntity) =
        (read { CompanionDbTask(12, companion.id).invoke(it) } as List<ConversationEntity>).firstOrNull { !it.isGroup }

    private suspend fun <T> read(block: (Database) -> T): T = CursorUtils.performSuspending(db, false, true, block)
}
