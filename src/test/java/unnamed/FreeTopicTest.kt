package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 自由找话题 through AppServices.freeTopics against the chat stand-in: when a TA's turn comes it keeps
 * quiet in its quiet hours (equal start and end: the whole day), and outside them brings something up
 * in its chat as a proactive message.
 */
@RunWith(RobolectricTestRunner::class)
class FreeTopicTest {
    @Test
    fun aFreeTopicIsSentOutsideQuietHoursOnly() {
        StandIn.chat("sk-chat", "m1").use { stub ->
            val services = ApplicationProvider.getApplicationContext<CleosApp>().services
            runBlocking {
                StandIn.key(services.appPrefs, stub.base, "sk-chat")
                val id = StandIn.tas(services, stub.base, "小澄").single()
                suspend fun freeTopics(quiet: Boolean) = services.momentsRepository.scheduleDelayed(id, { c: CompanionEntity ->
                    // 8151039 takes from the arguments only freeTopicEnabled, freeTopicQuietOn and its start and end.
                    CompanionEntity.copy(c, 0L, null, null, null, null, null, null, null, null, false, false, 0, true, 0, quiet, 600, 600,
                        false, false, null, null, null, 8151039)
                })
                freeTopics(quiet = true)
                @Suppress("UNCHECKED_CAST")
                val conversation = (services.database.getConversationDao().getByCompanion(id) as List<ConversationEntity>).single()
                services.database.getMessageDao().insert(ChatMessage(0L, conversation.id, "user", "在吗", System.currentTimeMillis()))
                // Each call is a month on: the TA's turn has come (a call may first only plan it).
                var month = 0L
                suspend fun due() = services.freeTopics.runDue(System.currentTimeMillis() + ++month * 30 * 86_400_000L)
                var outcomes = due()
                if (outcomes.isEmpty()) outcomes = due()
                assertEquals(listOf(ProactiveSkipped("安静时段")), outcomes)
                freeTopics(quiet = false)
                val sent = due().single()
                assertTrue(sent.toString(), sent is ProactiveSent && sent.messages.single().proactive)
            }
        }
    }
}
