/*
 * Drives a CallManager through Robolectric, wired to a fresh database and to the same services
 * that setUp builds. One test dials a companion whose model never answers and then hangs up.
 * Another plays synthesized speech as microphone input, waits for the transcribed user turn, the
 * echoed reply and the call notification, and then hangs up. A third runs the microphone loop
 * directly over synthetic 20 ms frames to check where utterances start and end. Call progress is
 * read from callState, and each call's times come from the message row with role "call", parsed by
 * CallStatusCache.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.io.File
import java.util.Collections

/** A voice call with a companion, through CallManager as AppServices builds it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class CallManagerTest {
    private lateinit var db: AppDatabase
    private lateinit var chats: ChatRepository
    private lateinit var calls: CallManager
    private lateinit var app: CleosApp
    /**
     * secrets, preferences and speechClient are kept from setUp so that a test can register server
     * keys, change voice settings and synthesize microphone audio with the same instances the
     * CallManager holds.
     */
    private lateinit var secrets: EncryptedBackupRestorer
    private lateinit var preferences: BackupPreferencesRestorer
    private lateinit var speechClient: ResumeTarget

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        // Each test gets a database named cleos.db under its own Robolectric application, and
        // tearDown closes it.
        db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        val preferences = BackupPreferencesRestorer(app)
        val secrets = EncryptedBackupRestorer(app)
        val files = AppRepository(app)
        val http = NetClient(ClientBuilder())
        val api = ApiClient(http, null, null)
        val companions = DelayScheduler(db, preferences, secrets, files)
        // SupervisorJob stops one failed child from cancelling the others in this scope, which the
        // repository and the CallManager share.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val transcription = TranscriptionClient(http, secrets)
        val speech = ResumeTarget(files, http, secrets)
        chats = ChatRepository(db, preferences, secrets, api, null, files, companions, null, null, transcription, speech, scope,
            PersonalitySummarizer(db, companions, secrets, api, ChatHistory(db)), null, null, null)
        // CallManager gets the same transcription and speech clients and the same scope as the
        // repository.
        calls = CallManager(app, db, chats, companions, preferences, transcription, speech, scope)
        this.app = app
        this.secrets = secrets
        this.preferences = preferences
        speechClient = speech
    }

    @After
    fun tearDown() {
        db.close()
        // Closes every server that a test started through stub, after the database has been
        // closed.
        stubs.forEach { it.close() }
    }

    /**
     * Filled by stub; although it is declared below tearDown, it is still initialised when the
     * instance is built, before any test runs.
     */
    private val stubs = ArrayList<StandIn>()

    /** Starts a stand-in of stubs/ and gives its base URL. */
    private fun stub(vararg command: String): String = StandIn(*command).also { stubs.add(it) }.base

    /**
     * Inserts a companion whose base address is model, then a conversation with it, and returns
     * the conversation's id; the default address on local port 9 serves tests that expect no
     * reply.
     */
    private fun conversation(model: String = "http://127.0.0.1:9/v1"): Long = runBlocking {
        val companion = StandIn.ta("小澄", "你是小澄。", model, emoji = "🙂")
        val companionId = db.getCompanionDao().insert(companion) as Long
        db.getConversationDao().insert(ConversationEntity("和小澄", 1L, 1L, companionId, 0x20)) as Long
    }

    @Test
    fun aCallDialsListensAndEndsOnHangUpWithItsRecordInTheChat() = runBlocking {
        val chatId = conversation()
        // placeCall must set callState before it returns, since the next line reads the state
        // without waiting.
        calls.placeCall(chatId)
        assertEquals(chatId, calls.callState.value!!.chatId)
        // first suspends until the state reaches Listening, and withTimeout fails the test after
        // 10 seconds instead of hanging.
        val listening = withTimeout(10_000) { calls.callState.first { it?.phase == CallPhase.Listening } }!!
        assertEquals("小澄", listening.title)
        assertEquals("🙂", listening.avatarEmoji)

        calls.hangUp()
        // Joining callJob waits until the call coroutine finishes, so the Ended state and the call
        // record exist before they are read.
        calls.callJob!!.join()
        val ended = calls.callState.value!!
        assertEquals(CallPhase.Ended, ended.phase)
        assertNotNull(ended.endedAt)
        // Never connected (no reply was spoken): the record has its end and no answer time.
        @Suppress("UNCHECKED_CAST")
        val record = (db.getMessageDao().getByConversation(chatId) as List<ChatMessage>).single { it.role == "call" }
        // CallStatusCache.find reads the record's content back into its answered and ended times.
        val call = CallStatusCache.find(record.content)!!
        assertNull(call.answeredAt)
        assertNotNull(call.endedAt)
        // dismiss clears the finished call, which leaves callState null.
        calls.dismiss()
        assertNull(calls.callState.value)
    }

    @Test
    fun whatIsSaidIsTranscribedAnsweredAndSpokenThenTheCallShowsInTheChat() = runBlocking {
        val chat = stub("stubs/chat/ChatCompletionStub.java", "0", "sk-chat", "m1")
        val speech = stub("stubs/speech/SpeechStub.java", "0", "sk-speech")
        // Each key is stored against its server's base address, so chat requests and speech
        // requests each find their own key.
        StandIn.key(secrets, chat, "sk-chat")
        StandIn.key(secrets, speech, "sk-speech")
        // Transcription (voiceBaseUrl) and speech output both point at the speech server;
        // applyEdit returns the edited settings, which synthesize uses below.
        val settings = preferences.applyEdit {
            it.copy(voiceBaseUrl = speech, voiceModel = "whisper-1", speechEngine = "custom", speechBaseUrl = speech, speechModel = "tts-1", speechVoice = "alloy")
        }
        // The microphone hears "你好" (the speech stand-in's audio of it), then silence.
        val heard = File(app.cacheDir, "mic.wav").also { it.writeBytes(speechClient.synthesize(settings, "你好").first) }
        // This must happen before placeCall so that the call's audio capture reads mic.wav.
        StartAudio.install(heard.path)
        // The companion's model address is the chat server, so unlike the first test this call
        // gets a reply.
        val chatId = conversation(chat)
        val phases = Collections.synchronizedList(ArrayList<CallPhase>())
        // Records each phase change from an IO thread and skips repeats; the synchronized list
        // lets the test thread read it safely, and the collection runs until it is cancelled
        // below.
        val watch = launch(Dispatchers.IO) { calls.callState.collect { s -> s?.phase?.let { if (phases.lastOrNull() != it) phases.add(it) } } }
        calls.placeCall(chatId)

        @Suppress("UNCHECKED_CAST")
        suspend fun said() = (db.getMessageDao().getByConversation(chatId) as List<ChatMessage>).filter { it.role != "call" }
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Polls every 200 ms until both the heard and the answered messages are saved and
        // notification id 8 has been posted, and fails after 60 seconds.
        withTimeout(60_000) { while (said().size < 2 || notifications.getNotification(null, 8) == null) delay(200) }
        calls.hangUp()
        calls.callJob!!.join()
        // Cancelled before the assertions; without this, runBlocking would keep waiting on the
        // collection.
        watch.cancel()

        val record = (db.getMessageDao().getByConversation(chatId) as List<ChatMessage>).single { it.role == "call" }
        // The words heard, then the chat stand-in's reply (an echo of the request's last user turn).
        assertEquals(listOf("user", "assistant"), said().map { it.role })
        assertEquals("你好", said()[0].content)
        assertEquals("echo: 你好", said()[1].content)
        assertTrue(said().all { it.call == record.id })
        val call = CallStatusCache.find(record.content)!!
        // answeredAt is set here, unlike in the first test, because a reply was spoken.
        assertNotNull(call.answeredAt)
        assertNotNull(call.endedAt)
        assertEquals(listOf(CallPhase.Dialing, CallPhase.Listening, CallPhase.Hearing), phases.take(3))
        // The call's notification, posted when it connected, reads its state then.
        assertEquals("小澄 · 在听", shadowOf(notifications.getNotification(null, 8)).contentText)
        assertEquals(CallPhase.Ended, calls.callState.value!!.phase)
        // Put away: the foreground service that carries the notification is stopped.
        assertEquals(com.ixlavio.cleos.CallService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    /** The call's microphone loop (TaskRunner 9) over frames of 20 ms: [frames] gives each frame's amplitude (0 = silence). */
    private fun heard(vararg frames: Pair<Int, Int>): List<Any> {
        // Expands each (count, amplitude) pair into that many frames, so 20 to 0 followed by 40 to
        // 3000 gives twenty zeros and then forty 3000s.
        val levels = frames.flatMap { (count, amplitude) -> List(count) { amplitude } }.iterator()
        val source = object : AudioSource {
            override fun isRecording() = true
            override fun read(samples: ShortArray): Int {
                // Returns -1 once every listed frame has been read, so input ends after the last
                // frame.
                if (!levels.hasNext()) return -1
                val amplitude = levels.next()
                // Fills the frame with a sine wave whose period is 32 samples and whose peak is
                // the frame's amplitude; amplitude 0 gives an all-zero frame.
                for (i in samples.indices) samples[i] = (amplitude * Math.sin(i * 2 * Math.PI / 32)).toInt().toShort()
                return samples.size
            }
            override fun reset() {}
            override fun close() {}
        }
        val events = ArrayList<Any>()
        // Every event the recorder emits is appended in order.
        val recorder = AudioRecorder(source) { events.add(it) }
        recorder.recording = true
        recorder.capturing = true
        // The events are returned as soon as this call comes back, so the test relies on the loop
        // running to the end of input within it.
        TaskRunner(9, recorder).getValue2()
        return events
    }

    @Test
    fun anUtteranceEndsAfter1200MsOfQuietAndATooShortOneIsDropped() {
        // 800 ms of speech: at 600 ms of quiet the words so far go ahead (a pause), at 1200 ms the
        // utterance ends; its audio holds the 300 ms before it began.
        val events = heard(20 to 0, 40 to 3000, 80 to 0)
        // A TimeoutEvent comes first, then the utterance audio as a ShortArrayWithFlag.
        assertEquals(listOf("TimeoutEvent", "ShortArrayWithFlag"), events.map { it.javaClass.simpleName })
        val utterance = events[1] as ShortArrayWithFlag
        assertTrue(utterance.signed)
        // The length is counted in 20 ms frames of 320 samples each: 15 frames are the 300 ms kept
        // before the start, and 60 frames are the 1200 ms of quiet that end the utterance.
        assertEquals((15 + 36 + 60) * 320, utterance.values.size)
        // 200 ms of sound is no utterance.
        assertEquals(emptyList<Any>(), heard(10 to 0, 10 to 3000, 80 to 0))
    }
}
