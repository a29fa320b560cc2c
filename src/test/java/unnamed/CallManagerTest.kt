package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A voice call with a companion, through CallManager as AppServices builds it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class CallManagerTest {
    private lateinit var db: AppDatabase
    private lateinit var chats: ChatRepository
    private lateinit var calls: CallManager

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        val preferences = BackupPreferencesRestorer(app)
        val secrets = EncryptedBackupRestorer(app)
        val files = AppRepository(app)
        val http = HttpUrl(ClientBuilder())
        val api = ApiClient(http, null, null)
        val companions = DelayScheduler(db, preferences, secrets, files)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val transcription = TranscriptionClient(http, secrets)
        val speech = ResumeTarget(files, http, secrets)
        chats = ChatRepository(db, preferences, secrets, api, null, files, companions, null, null, transcription, speech, scope,
            PersonalitySummarizer(db, companions, secrets, api, ChatHistory(db)), null, null, null)
        calls = CallManager(app, db, chats, companions, preferences, transcription, speech, scope)
    }

    @After
    fun tearDown() = db.close()

    private fun conversation(): Long = runBlocking {
        val companion = CompanionEntity(0L, "小澄", "你是小澄。", "http://127.0.0.1:9/v1", "m1", null, "🙂", null, 1L, null, false, false, 0, false, 0, false, 0, 0, false, false, "", "", null)
        val companionId = db.getCompanionDao().insert(companion) as Long
        db.getConversationDao().insert(ConversationEntity("和小澄", 1L, 1L, companionId, 0x20)) as Long
    }

    @Test
    fun aCallDialsListensAndEndsOnHangUpWithItsRecordInTheChat() = runBlocking {
        val chatId = conversation()
        calls.placeCall(chatId)
        assertEquals(CallPhase.Dialing, calls.callState.value!!.phase)
        val listening = withTimeout(10_000) { calls.callState.first { it?.phase == CallPhase.Listening } }!!
        assertEquals("小澄", listening.title)
        assertEquals("🙂", listening.avatarEmoji)

        calls.hangUp()
        calls.callJob!!.join()
        val ended = calls.callState.value!!
        assertEquals(CallPhase.Ended, ended.phase)
        assertNotNull(ended.endedAt)
        // Never connected (no reply was spoken): the record has its end and no answer time.
        @Suppress("UNCHECKED_CAST")
        val record = (db.getMessageDao().getByConversation(chatId) as List<ChatMessage>).single { it.role == "call" }
        val call = CallStatusCache.find(record.content)!!
        assertNull(call.answeredAt)
        assertNotNull(call.endedAt)
        calls.dismiss()
        assertNull(calls.callState.value)
    }
}
