package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.ai.runProactiveMessage
import com.ixlavio.cleos.data.db.AppDatabase
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * 自由找话题 (AppServices.freeTopics): a TA with free topics on may, now and then (its frequency
 * level's range of minutes, kept per TA in free_topics), look at its latest chat and bring
 * something up, or keep quiet (SKIP). Not in its quiet hours, not while a reply is being written,
 * not within 15 minutes of the chat's last message, and at most twice since the user last spoke.
 */
class TopicRepository(
    @JvmField val database: AppDatabase,
    @JvmField val chatRepository: ChatRepository,
    private val notifications: NotificationHelper,
    /** ChatStoreSubscriber(services, 2): true while the user looks at that conversation. */
    private val isOpen: SuspendFunction1,
) {
    /** AppServices' start-up loop (FreeTopicLoop): once a minute, the TAs whose turn has come. */
    suspend fun run() {
        while (true) {
            runDue(System.currentTimeMillis())
            delay(60_000L)
        }
    }

    /** Gives each TA whose free topic is due its chance; returns what each attempt ended with. */
    suspend fun runDue(now: Long): List<ProactiveResult> {
        val results = ArrayList<ProactiveResult>()
        @Suppress("UNCHECKED_CAST")
        val companions = database.getCompanionDao().getAll() as List<CompanionEntity>
        for (companion in companions.filter { it.freeTopicEnabled }) {
            val row = read { CompanionDbTask(26, companion.id).invoke(it) as FreeTopicRow? }
            if (row == null) {
                write("INSERT OR REPLACE INTO free_topics (companionId, nextAt, attempts) VALUES (?, ?, 0)", companion.id, now + interval(companion))
                continue
            }
            if (now < row.nextAt) continue
            // The turn is taken by moving nextAt on; a writer that moved it first wins.
            if (read { ChatDbOperation(3, now + interval(companion), companion.id, row.nextAt).invoke(it) } as Int == 0) continue
            // At most the level's chances a day (free_topics.attemptDay and attempts).
            val day = now / 86_400_000L
            val attempts = if (row.attemptDay == day) row.attempts else 0
            if (attempts >= FrequencyLevels.forLevel(companion.freeTopicLevel).maxPerDay) continue
            write("UPDATE free_topics SET attemptDay = ?, attempts = ? WHERE companionId = ?", day, attempts + 1L, companion.id)
            @Suppress("UNCHECKED_CAST")
            val conversation = (read { CompanionDbTask(12, companion.id).invoke(it) } as List<ConversationEntity>).firstOrNull { !it.isGroup } ?: continue
            results.add(attempt(companion, conversation, now))
        }
        return results
    }

    private suspend fun attempt(companion: CompanionEntity, conversation: ConversationEntity, now: Long): ProactiveResult {
        val reason = holdReason(companion, conversation, now)
        if (reason != null) return ProactiveSkipped(reason)
        val outcome = chatRepository.runProactiveMessage(conversation.id, PROMPT)
        if (outcome is ProactiveSent && isOpen.invoke(conversation.id) != true) {
            notifications.showNotification(companion, conversation.id, outcome.messages)
        }
        return outcome
    }

    /** Why the TA keeps quiet now, or null when it may speak. */
    suspend fun holdReason(companion: CompanionEntity, conversation: ConversationEntity, now: Long): String? {
        val quiet = QuietHours.isQuietTime(
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault()),
            companion.freeTopicQuietOn,
            QuietHours.minutesOrDefault(companion.freeTopicQuietStart, 1380),
            QuietHours.minutesOrDefault(companion.freeTopicQuietEnd, 480)
        )
        if (quiet) return "安静时段"
        if (chatRepository.isGenerating(conversation.id)) return "正在回复"
        @Suppress("UNCHECKED_CAST")
        val messages = database.getMessageDao().getByConversation(conversation.id) as List<ChatMessage>
        val last = messages.maxOfOrNull { it.createdAt } ?: return "还没有聊过"
        // 900000 ms is 15 minutes since the chat's latest message.
        if (now - last < 900_000L) return "刚聊过"
        val since = messages.filter { it.role == "user" }.maxOfOrNull { it.createdAt } ?: 0L
        // Fewer than 2 proactive messages since the last user message.
        if (messages.count { it.proactive && it.createdAt > since } >= 2) return "已经主动说过两次"
        return null
    }

    /** Minutes until the TA's next chance: a random point in its frequency level's range. */
    private fun interval(companion: CompanionEntity): Long {
        val level = FrequencyLevels.forLevel(companion.freeTopicLevel)
        return Random.nextLong(level.minMinutes.toLong(), level.maxMinutes.toLong() + 1) * 60_000L
    }

    private suspend fun <T> read(block: (Database) -> T): T = CursorUtils.performSuspending(database, false, true, block)

    private suspend fun write(sql: String, vararg values: Long) = read { db -> FollowUpManager.update(db, sql, *values) }

    companion object {
        /** The instruction of a free topic: not a user message; the TA may keep quiet. */
        const val PROMPT = "【一次自由找话题的机会，不是用户的新消息】看看最近的聊天和记忆，自行决定想聊点什么；没有自然想说的就只输出 SKIP，不要硬凑话题，也不要提系统或本提示。"
    }
}

/** AppServices' start-up step (`new FreeTopicLoop(freeTopics, null)`): the free topics' loop. */
class FreeTopicLoop(private val topics: TopicRepository, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = topics.run()
}
