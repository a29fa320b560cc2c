/*
 * Checks FollowUpManager end to end: the delay it derives from a TA, the plan it stores after an
 * assistant reply, and whether a later send goes through. The test builds a database, WorkManager,
 * a chat repository and the manager on one IO scope, and saves the key before any chat call.
 * processFollowUp stores the reply's id and a due time on the conversation and enqueues unique
 * work named by the conversation id. sendFollowUpMessage is then called directly with that message
 * id: it sends once, and it is skipped on a repeat or after a user message.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A TA's follow-up against the chat stand-in: after its reply the plan is kept on the conversation
 * and its FollowUpWorker enqueued after the TA's delay; when it runs, the TA adds a proactive
 * message; a plan is used once, and not after the user has spoken.
 */
@RunWith(RobolectricTestRunner::class)
class FollowUpTest {
    @Test
    fun theTaFollowsUpOnceUnlessTheUserSpoke() {
        // Opened first and closed last in the finally block, after the database.
        val stub = StandIn.chat("sk-chat", "m1")
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val base = stub.base
            // WorkManager.initialize throws if WorkManager is already initialized in the process,
            // so a repeated call is swallowed.
            runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
            val files = AppRepository(app)
            // SupervisorJob keeps one failing child from cancelling the whole scope the manager
            // and repository share.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val chat = StandIn.repository(app, db, scope)
            // Passed as the manager's last argument; it answers false for any input.
            val notOpen = object : SuspendFunction1 {
                override fun invoke(p1: Any?): Any? = false
            }
            val manager = FollowUpManager(app, db, chat, NotificationHelper(app, files), scope, notOpen)
            runBlocking { StandIn.key(EncryptedBackupRestorer(app), base, "sk-chat") }

            val ta = StandIn.ta("小澄", "你是小澄。", base, followUp = true, followUpSeconds = 30)
            // followUpSeconds 30 becomes 30 × 1000 = 30_000 ms.
            assertEquals(30_000L, FollowUpManager.followUpDelayMillis(ta))
            // A delay the page does not offer counts as 60 s.
            assertEquals(60_000L, FollowUpManager.followUpDelayMillis(CompanionEntity(0L, "", "", "", "", null, null, null, 1L, null, false, true, 45, false, 0, false, 0, 0, false, false, "", "", null)))
            runBlocking {
                val taId = db.getCompanionDao().insert(ta) as Long
                val companion = db.getCompanionDao().findById(taId) as CompanionEntity
                val id = db.getConversationDao().insert(ConversationEntity("新对话", 1L, 1L, taId, 0x20)) as Long
                // Inserts a row and returns it with its generated id; assistant rows name the TA
                // as sender and user rows have none.
                suspend fun say(role: String, text: String): ChatMessage {
                    val message = ChatMessage(0L, id, role, text, System.currentTimeMillis(), senderCompanionId = if (role == "user") null else taId)
                    return message.copy(id = db.getMessageDao().insert(message) as Long)
                }
                say("user", "在吗")
                val reply = say("assistant", "在的")
                // Taken just before planning, so the due time minus this lies between 30 s and 31
                // s, leaving 1 s for the call itself.
                val before = System.currentTimeMillis()
                manager.processFollowUp(companion, id, listOf(reply))
                val planned = db.getConversationDao().getById(id) as ConversationEntity
                assertEquals(reply.id, planned.followUpMessageId)
                assertTrue(planned.followUpAt!! - before in 30_000L..31_000L)
                // The work is unique per conversation, so exactly one entry is expected.
                val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(FollowUpManager.workName(id)).get()
                assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

                // Called directly rather than through the worker, so the result can be checked.
                val outcome = manager.sendFollowUpMessage(id, reply.id)
                assertTrue(outcome.toString(), outcome is ProactiveSent && outcome.messages.single().proactive)
                // The same message id a second time is skipped: a plan is used once.
                assertTrue(manager.sendFollowUpMessage(id, reply.id) is ProactiveSkipped)

                val next = say("assistant", "还在吗")
                // A new plan is made for a new reply; the user message that follows must cancel
                // it.
                manager.processFollowUp(companion, id, listOf(next))
                say("user", "在")
                assertTrue(manager.sendFollowUpMessage(id, next.id) is ProactiveSkipped)
            }
        } finally {
            db.close()
            stub.close()
        }
    }
}
