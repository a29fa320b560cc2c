/*
 * Drives the proactive path through the app's real services, with the chat endpoint supplied by
 * StandIn.chat and closed by use when the test ends. The first test shares one conversation id
 * across local helpers: messages() reads its rows, notes() finds LaterItems by text, and
 * noteAndWake() writes a /tool line, runs a reply and emits the wake by hand instead of waiting
 * out the minute. Each asynchronous effect is awaited by polling every 100 ms under a 20-second
 * withTimeout. The request log is read from its length before the run, so only this run's requests
 * are searched. The second test feeds timed user messages to habitsOf and checks the derived
 * hours.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalTime

/**
 * 主动找你 through AppServices against the chat stand-in: the TA notes something for later
 * (note_for_later); when its wake is delivered (ChatManager.deliveries, as DeliveryWorker emits it)
 * the TA is asked with the note and brings it up as a proactive message; with 主动找你 off a wake
 * only records "off". Morning and night greet in the user's usual hours.
 */
@RunWith(RobolectricTestRunner::class)
class ProactiveTest {
    @Test
    fun aNoteForLaterIsBroughtUpWhenItsWakeComesOnlyWithProactiveOn() {
        StandIn.chat("sk-chat", "m1").use { stub ->
            val services = ApplicationProvider.getApplicationContext<CleosApp>().services
            runBlocking {
                // Sets the same key string the stub was opened with, pointed at the stub's base
                // address.
                StandIn.key(services.appPrefs, stub.base, "sk-chat")
                // Replaces the whole tool set with ReminderKind.Later alone, so note_for_later is
                // the ability in play for the replies below.
                services.preferences.applyEdit { it.copy(tools = setOf(ReminderKind.Later)) }
                val first = StandIn.tas(services, stub.base, "小澄").single()
                services.database.getConversationDao().insert(ConversationEntity("新对话", 1L, 1L, first, 0x20))
                // 小满's conversation id differs from its own id, so the two can't pass for each other.
                val ta = StandIn.tas(services, stub.base, "小满").single()
                @Suppress("UNCHECKED_CAST")
                val chat = (services.database.getConversationDao().getByCompanion(ta) as List<ConversationEntity>).single().id
                @Suppress("UNCHECKED_CAST")
                suspend fun messages() = services.database.getMessageDao().getByConversation(chat) as List<ChatMessage>
                @Suppress("UNCHECKED_CAST")
                suspend fun notes(what: String) = (CursorUtils.performSuspending(services.database, true, false) { MemoryQueryTask(1, ta).j(it) } as List<LaterItem>).filter { it.what == what }
                suspend fun noteAndWake(what: String): LaterItem {
                    // The user's line carries the tool call and its JSON arguments directly; the
                    // test relies on the reply to it creating exactly one LaterItem, which
                    // single() below enforces.
                    services.database.getMessageDao().insert(ChatMessage(0L, chat, "user", "/tool note_for_later {\"what\":\"$what\",\"minutes\":1}", System.currentTimeMillis()))
                    services.momentsManager.generateReply(chat)
                    val item = notes(what).single()
                    // Emitting on deliveries stands in for the worker firing, pairing the "wake"
                    // kind with the note's id.
                    services.chatManager.deliveries.emit("wake" to item.id)
                    return item
                }

                // The CHAT_STUB_LOG environment variable wins, otherwise a fixed path under
                // target.
                val requests = java.io.File(System.getenv("CHAT_STUB_LOG") ?: "target/chat-stub-requests.log")
                // Starts at 0 when the log does not exist yet, so the substring below then covers
                // the whole file.
                val before = if (requests.exists()) requests.readText(Charsets.UTF_8).length else 0
                val item = noteAndWake("问问饭做好了没")
                // Both ids are compared as one pair, so a note that swapped companion and
                // conversation fails here.
                assertEquals(ta to chat, item.companionId to item.conversationId)
                withTimeout(20_000) { while (messages().none { it.proactive }) delay(100) }
                // first() throws if no request since the offset contains the phrase, which also
                // fails the test.
                val asked = requests.readText(Charsets.UTF_8).substring(before).lines().filter { "你之前给自己记了一笔" in it }
                assertTrue(asked.toString(), asked.first().contains("问问饭做好了没"))
                // The wake offers note_for_later (the user's last line still asks for it): the TA notes it again, put off once.
                withTimeout(20_000) { while (notes("问问饭做好了没").singleOrNull()?.putOff != true) delay(100) }
                assertTrue(messages().none { "没有叫" in it.content })

                // Raw SQL turns proactive off for 小满's row only, leaving 小澄 untouched.
                services.database.getMessageDao().write("UPDATE companions SET proactive = 0 WHERE id = ?", arrayOf(ta))
                noteAndWake("提醒喝水")
                // Polls the stored wake record until the one for the second note appears; a record
                // for an earlier wake does not end the loop.
                val wake = withTimeout(20_000) {
                    var last: WakeEntity? = null
                    while (last?.detail != "提醒喝水") {
                        delay(100)
                        last = CursorUtils.performSuspending(services.database, true, false) { QueryRunner(8, ta).invoke(it) } as WakeEntity?
                    }
                    // The loop only exits once last.detail matches, so last is non-null at this
                    // point.
                    last!!
                }
                assertEquals("off", wake.outcome)
                // Still exactly one proactive message: the one from the first wake, with the
                // second wake adding none.
                assertEquals(1, messages().count { it.proactive })
            }
        }
    }

    @Test
    fun theUsualHoursAreTheMiddleOfEachDaysFirstAndLastWords() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        runBlocking {
            // create returns a nullable id; !! fails the test at once if no TA was made.
            val ta = services.momentsRepository.create("小澄")!!
            @Suppress("UNCHECKED_CAST")
            val chat = (services.database.getConversationDao().getByCompanion(ta) as List<ConversationEntity>).single()
            val zone = java.time.ZoneId.systemDefault()
            val today = java.time.LocalDate.now(zone)
            // Three days: words from 07:00, 08:00, 09:00 until 22:00, 00:30 (after midnight: the day before's), 23:00.
            for ((day, times) in listOf(1L to listOf("07:00", "22:00"), 2L to listOf("08:00", "12:00"), 3L to listOf("09:00", "23:00"))) {
                for (t in times) services.database.getMessageDao().insert(ChatMessage(0L, chat.id, "user", t, today.minusDays(day).atTime(LocalTime.parse(t)).atZone(zone).toInstant().toEpochMilli()))
            }
            services.database.getMessageDao().insert(ChatMessage(0L, chat.id, "user", "00:30", today.minusDays(1L).atTime(0, 30).atZone(zone).toInstant().toEpochMilli()))
            val habits = ProactiveDeliveries(services.chatManager, ChatStoreSubscriber(services, 1)).habitsOf(chat)
            // First words per day are 07:00, 08:00 and 09:00, whose middle is 08:00. The last
            // words are 22:00 for yesterday, 00:30 for two days ago (counted past midnight, so it
            // comes after 23:00) and 23:00 for three days ago; ordered 22:00, 23:00, 00:30, their
            // middle is 23:00. Three days were counted.
            assertEquals(Habits(LocalTime.of(8, 0), LocalTime.of(23, 0), 3), habits)
        }
    }
}
