/*
 * Runs the app's speech paths end to end against a speech stub process started for each test,
 * checking both app results and the stub's log lines. setUp starts the stub, saves its key under
 * its base URL and builds the ResumeTarget that synthesizes speech; tearDown kills the process.
 * Playback goes through Robolectric's ShadowMediaPlayer on the main looper's clock, so tests that
 * play audio advance that looper in a loop until their job ends or their playing key clears,
 * capped at 30 s. Each test reads the stub's log line by line, so the order of requests decides
 * what each assertion sees.
 */
package unnamed

import android.media.MediaPlayer
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.util.Collections

/** Speech out and in with the speech stand-in (stubs/speech) on this machine. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class SpeechTest {
    private lateinit var stub: StandIn
    private lateinit var base: String
    private lateinit var app: CleosApp
    private lateinit var secrets: EncryptedBackupRestorer
    private lateinit var speech: ResumeTarget

    @Before
    fun setUp() {
        // Port 0 lets the stub pick a free port; only the key given here is accepted, so any other
        // key gets the 401 the wrong-key tests expect.
        stub = StandIn("stubs/speech/SpeechStub.java", "0", "sk-speech")
        base = stub.base
        app = ApplicationProvider.getApplicationContext()
        secrets = EncryptedBackupRestorer(app)
        speech = ResumeTarget(AppRepository(app), NetClient(ClientBuilder()), secrets)
        // Requests use the key saved for base, so it must be stored before any synthesis; the
        // wrong-key tests replace it the same way.
        runBlocking { StandIn.key(secrets, base, "sk-speech") }
    }

    @After
    fun tearDown() = stub.close()

    /**
     * A getter, so each use builds fresh settings pointing the speech engine and the voice base
     * URL at this test's stub.
     */
    private val settings get() = ChatSettings(speechEngine = "custom", speechBaseUrl = base, speechModel = "tts-1", speechVoice = "alloy", voiceBaseUrl = base)

    @Test
    fun readAloudPlaysEachChunkInOrderInTheSettingsVoice() {
        val played = Collections.synchronizedList(ArrayList<String>())
        // Records each played file's name and reports a 50 ms length, so every player finishes
        // after 50 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            played.add(File(ReflectionHelpers.getField<String>(source, "dataSource")).name)
            ShadowMediaPlayer.MediaInfo(50, 0)
        }
        // Only repository and uploader are real; reading any other member throws.
        val services = object : AppComponent {
            override val database get() = throw UnsupportedOperationException()
            override val repository = AppRepository(app)
            override val momentsRepository get() = throw UnsupportedOperationException()
            override val sessionManager get() = throw UnsupportedOperationException()
            override val preferences get() = throw UnsupportedOperationException()
            override val scope get() = throw UnsupportedOperationException()
            override val uploader = speech
        }
        val chunks = SpeechChunks(listOf("第一句。", "第二句！", "third."), false)
        // The playing key starts as read:7 and must be null once the last chunk has played.
        val playing = StateRef.of<Any?>("read:7") as MutableState<Any?>
        val error = StateRef.of<Any?>(null) as MutableState<Any?>
        val players = arrayOfNulls<MediaPlayer>(1)
        val task = VoiceSendTask(chunks, "read:7", arrayOfNulls<Job>(1), error, services, settings, File(app.cacheDir, "read"), players, playing, null)
        // The task runs off the main thread so the loop below can drive the main looper meanwhile.
        val job = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { task(this) }
        // The players finish on the main looper's clock.
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass advances the main looper by 100 ms so finished players complete, then sleeps
        // 20 ms of real time so IO work on other threads can catch up; the deadline stops a hang
        // from blocking forever.
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(job.isCompleted)

        assertEquals(null, error.value)
        // Played one after another in the text's order, though each next one was made while the
        // previous one played; then the message no longer counts as playing.
        assertEquals(listOf(0, 1, 2), played.map { it.substringAfterLast('_').substringBefore('.').toInt() })
        assertEquals(null, playing.value)
        // One stub log line per chunk request, in the order sent; the part after text= is the
        // chunk.
        val asked = (1..3).map { stub.log.readLine() }
        assertEquals(listOf("第一句。", "第二句！", "third."), asked.map { it.substringAfter("text=") })
        assertTrue(asked.all { it.startsWith("speech openai-style model=tts-1 voice=alloy") })
    }

    @Test
    fun speechComesBackAsItsWordsAndAWrongKeyShowsTheServicesError() = runBlocking {
        // Round trip: the synthesized audio, written to a file, is transcribed by the stub back to
        // the same text.
        val (audio, format) = speech.synthesize(settings, "你好，在吗？")
        assertEquals("wav", format)
        val file = File(app.cacheDir, "heard.wav").also { it.writeBytes(audio) }
        assertEquals("你好，在吗？", TranscriptionClient(NetClient(ClientBuilder()), secrets).transcribe(base, "", file))

        // With the saved key replaced, the stub rejects the request and synthesize throws an
        // ApiException carrying the HTTP status and body.
        StandIn.key(secrets, base, "sk-wrong")
        try {
            speech.synthesize(settings, "你好")
            fail()
        } catch (e: ApiException) {
            assertEquals("HTTP 401: {\"error\":{\"message\":\"Incorrect API key provided\",\"type\":\"invalid_request_error\"}}", e.message)
        }
    }

    @Test
    fun aTaVoiceMessageIsSpokenInItsOwnVoiceAndSavedAsTheMessagesAudio() {
        val chatStub = StandIn.chat("sk-chat", "m1")
        val services = app.services
        try {
            runBlocking {
                StandIn.key(services.appPrefs, base, "sk-speech")
                StandIn.key(services.appPrefs, chatStub.base, "sk-chat")
                services.preferences.applyEdit { settings.copy(tools = setOf(ReminderKind.Speak)) }
                // The companion's last argument, nova, differs from the settings' alloy, and the
                // stub log below shows nova, so the companion's own voice wins over the settings.
                val ta = CompanionEntity(0L, "小满", "你是小满。", chatStub.base, "m1", null, null, null, 1L, null, false, false, 0, false, 0, false, 0, 0, false, false, "", "", "nova")
                val taId = services.database.getCompanionDao().insert(ta) as Long
                val id = services.database.getConversationDao().insert(ConversationEntity("新对话", 1L, 1L, taId, 0x20)) as Long
                // The user row holds a send_voice tool command whose JSON text the reply must
                // speak.
                services.database.getMessageDao().insert(ChatMessage(0L, id, "user", "/tool send_voice {\"text\":\"晚安，早点睡\"}", 1L))
                services.momentsManager.generateReply(id)
                @Suppress("UNCHECKED_CAST")
                val rows = services.database.getMessageDao().getByConversation(id) as List<ChatMessage>
                // The TA's message ends the reply: its words, spoken in its own voice; its audio is the stand-in's audio of them.
                assertEquals(listOf("user", "assistant 晚安，早点睡"), rows.map { if (it.role == "user") it.role else it.role + " " + it.content })
                val voice = rows.last()
                assertEquals("speech openai-style model=tts-1 voice=nova text=晚安，早点睡", stub.log.readLine())
                val audio = MessageTextUtils.parseContent(voice.audio)!!
                // More than 44 bytes means the WAV holds samples beyond its header.
                assertTrue(services.repository.fileFor(audio.file).length() > 44)
                // Saved by VoiceMessageSaver case 4: voice_<ms>_<1000..9999>.wav (the stand-in speaks WAV); a length the file doesn't give is 250 ms a character.
                assertTrue(audio.file, Regex("voice_\\d+_\\d{4}\\.wav").matches(audio.file))
                // Six characters at 250 ms each give 1500 ms.
                assertEquals(1500L, audio.durationMs)
            }
        } finally {
            // Closed in finally so a failed assertion doesn't leave the chat stub's process
            // running.
            chatStub.close()
        }
    }

    @Test
    fun aVoiceMessagesWordsAreTranscribedIntoItsTextAndReachTheTa() {
        val chatStub = StandIn.chat("sk-chat", "m1")
        val services = app.services
        try {
            runBlocking {
                StandIn.key(services.appPrefs, base, "sk-speech")
                StandIn.key(services.appPrefs, chatStub.base, "sk-chat")
                services.preferences.applyEdit { settings }
                val taId = services.database.getCompanionDao().insert(StandIn.ta("小满", "你是小满。", chatStub.base)) as Long
                val id = services.database.getConversationDao().insert(ConversationEntity("新对话", 1L, 1L, taId, 0x20)) as Long
                // 按住说话's recording in the media folder, sent as finishRecording's task sends it (SendMessageCoroutine).
                val clip = services.repository.fileFor("hold.wav")
                // The stub's encode mode writes a WAV of the text into the media folder; exit code
                // 0 means it succeeded.
                assertEquals(0, ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/speech/SpeechStub.java", "encode", "早上好", clip.path).start().waitFor())
                // The clip is named relative to the media folder, as repository.fileFor resolved
                // it above.
                SendMessageCoroutine(services.momentsManager, id, taId, MomentAction("hold.wav", 1000L), null).run()
                @Suppress("UNCHECKED_CAST")
                val rows = services.database.getMessageDao().getByConversation(id) as List<ChatMessage>
                // The user row's content becomes the transcript, and the chat stub echoes what it
                // received, so the TA got the text with a （语音） prefix.
                assertEquals(listOf("user 早上好", "assistant echo: （语音）早上好"), rows.map { it.role + " " + it.content })
                assertEquals("transcription model=whisper-1 text=早上好", stub.log.readLine())
            }
        } finally {
            chatStub.close()
        }
    }

    @Test
    fun aTaMessageIsReadAloudInTheChosenVoiceAndASecondTapStopsIt() {
        // Every player reports 50 ms, so a reading ends after a few looper passes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(50, 0) }
        val services = app.services
        runBlocking { StandIn.key(services.appPrefs, base, "sk-speech") }
        val message = ChatMessage(id = 7L, conversationId = 1L, role = "assistant", content = "**你好**。在吗？", createdAt = 0L)
        val screen = ChatUiState(1L, listOf(message), null, false, true, 1L, false, emptyList<Any>(), emptyList<Any>(), 0, 0, 0, 0, false, "", "", "",
            0L, 0L, 0L, "小满", "我", null, null, null, false, false, 16, "拍了拍", "", false, "m", "", null, emptySet<Any>(), false, true, true)
        @Suppress("UNCHECKED_CAST")
        fun state(value: Any?) = StateRef.of<Any?>(value) as MutableState<Any?>
        val key = state(null)
        val error = state(null)
        val jobs = arrayOfNulls<Job>(1)
        val players = arrayOfNulls<MediaPlayer>(1)
        val escaped = Collections.synchronizedList(ArrayList<Throwable>())
        // Collects any exception that escapes a launch in this scope, so the final assertion can
        // show the 401 was handled inside.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> escaped.add(e) })
        // Each call builds a fresh handler over the same key, jobs, players and error, so a later
        // tap sees what the earlier one left.
        fun read() = ReadAloudHandler(message, app, jobs, scope, key, players, state(screen),
            state(false), state(settings), error, services).invoke(message.content)
        fun awaitEnd() {
            val deadline = System.currentTimeMillis() + 30_000
            // Waits until the playing key clears, driving the main looper as in the first test, up
            // to 30 s.
            while (key.value != null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        read()
        // invoke sets the key at once, as read: followed by the message id 7.
        assertEquals("read:7", key.value)
        awaitEnd()
        // The markdown marks are gone from what is spoken, in the settings' engine and voice.
        assertEquals(null, error.value)
        // The bold ** marks are stripped from the text before it is sent.
        assertEquals("speech openai-style model=tts-1 voice=alloy text=你好。在吗？", stub.log.readLine())

        // A tap while it reads stops it: nothing plays, and the message no longer counts as playing.
        read()
        // The second tap, finding the key set, stops the reading: the asserts below show the key,
        // the player slot and the job slot all cleared.
        read()
        assertEquals(null, key.value)
        assertEquals(null, players[0])
        assertTrue(jobs[0] == null)

        // A key the service refuses: its error shows (the screen adds 朗读失败 once) and nothing escapes the launch.
        runBlocking { StandIn.key(services.appPrefs, base, "sk-wrong") }
        read()
        awaitEnd()
        // The error text doubles as the assertion message, so a failure shows what arrived.
        assertTrue(error.value.toString(), error.value.toString().startsWith("HTTP 401"))
        // Empty means the handler caught the failure itself rather than letting it reach the
        // scope's exception handler.
        assertEquals(emptyList<Throwable>(), escaped)
    }
}
