package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.ixlavio.cleos.CallService
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Voice call with a chat: mic → transcription → the chat's reply round → the reply spoken back.
 */
class CallManager(
    app: CleosApp,
    private val database: AppDatabase,
    private val repository: ChatRepository,
    private val media: DelayScheduler,
    private val settings: BackupPreferencesRestorer,
    private val transcriber: TranscriptionClient,
    private val speech: ResumeTarget,
    scope: CoroutineScope,
    ) {
    private val scope: CoroutineScope = scope
    private val context = app.applicationContext
    @JvmField val callDir = File(app.cacheDir, "call")
    var callJob: Job? = null
    @Volatile var pendingJob: Job? = null
    @Volatile private var audioPipeline: AudioPipeline? = null
    @Volatile private var voiceDetector: VoiceActivityDetector? = null
    private val _callState = MutableStateFlow<CallUiState?>(null)
    val callState: StateFlow<CallUiState?> = _callState.asStateFlow()
    /** The call state and the playback side as the mute (SuspendContinuationLambda 14) writes and resets them. */
    val stateFlow: MutableStateFlow<CallUiState?> get() = _callState
    val audioTrack: AudioTrackHolder? get() = voiceDetector
    /** The microphone side the mute sets (the call screen's 静音, BoundAction 14). */
    val recorder: AudioRecorder? get() = audioPipeline
    /** The live level (0..1) the call panel's bars ride — mic level while listening, playback level while speaking. */
    private val _levelFlow = MutableStateFlow(0f)
    val levelFlow: StateFlow<Float> = _levelFlow.asStateFlow()
    private var problemJob: Job? = null
    /** Calls chat [groupId]: the call panel opens and the session runs until hung up. */
    fun placeCall(groupId: Long) {
        if (callJob?.isActive == true) return
        _callState.value = CallUiState(groupId)
        callJob = scope.launch { runCallLoop(groupId) }
    }
    /** Closes the panel of a call that has ended. */
    fun dismiss() {
        if (callJob?.isActive != true) _callState.value = null
    }
    /** Marks the call as connected (once) and refreshes the call notification. */
    suspend fun startCall(recordId: Long) {
        // Guards against a second connect, so the start time and the call record's answered time
        // are set only once.
        if (_callState.value?.startedAt != null) return // already connected
        val startTime = System.currentTimeMillis()
        _callState.update { it?.copy(startedAt = startTime) }
        // NonCancellable so the answered time still reaches the record if a hang-up cancels the
        // call right here.
        withContext(NonCancellable) { repository.markCallAnswered(recordId, startTime) }
        try {
            // A SecurityException from posting is ignored, so the call still counts as connected.
            NotificationManagerCompat.from(context).notify(null, 8, buildCallNotification(context, _callState.value))
        } catch (e: SecurityException) { }
    }
    /** Hang up the live call — ends it now, not after the reply finishes playing. */
    fun hangUp() {
        val job = callJob
        // No-op when no call is running or it has already finished.
        if (job == null || !job.isActive) return
        Log.i("Calls", "hanging up")
        // Playback and the mic are stopped before cancelling, so sound ends at once instead of at
        // the next suspension point.
        voiceDetector?.resetTrack()
        audioPipeline?.let { it.stopped = true }
        // An already ended call keeps its first endedAt.
        _callState.update { state ->
            if (state != null && state.phase != CallPhase.Ended) {
                state.copy(phase = CallPhase.Ended, endedAt = System.currentTimeMillis(), caption = null)
            } else {
                state
            }
        }
        job.cancel()
    }
    /** Writes the heard samples to a temporary WAV and transcribes it; the file is always deleted afterwards. */
    suspend fun transcribeAudio(
        samples: ShortArray, snapshot: ChatSettings,
    ): TurnResult {
        // The nanoTime in the name keeps each turn's file apart.
        val file = File(callDir, "heard_" + System.nanoTime() + ".wav")
        try {
            withContext(Dispatchers.IO) {
                callDir.mkdirs()
                WavFiles.write(file, samples)
            }
            val heard = transcriber.transcribe(snapshot.voiceBaseUrl, snapshot.voiceModel, file).trim()
            // Empty or punctuation-only text counts as not heard.
            return if (heard.any { it.isLetterOrDigit() }) {
                TurnResult(heard, null)
            } else {
                TurnResult(null, "没听清，再说一次？")
            }
        } catch (e: ChatApiException) {
            // Only the first line of the message is shown. A null message becomes "", whose single
            // empty line keeps first() from throwing.
            return TurnResult(null, "没听清：" + (e.message ?: "").lineSequence().first())
        } finally {
            // NonCancellable so the file is deleted even when a hang-up cancels the transcription.
            withContext(NonCancellable + Dispatchers.IO) { file.delete() }
        }
    }
    fun setPhase(phase: CallPhase) {
        // A hung-up call stays ended: the round it cut short would otherwise set it listening again.
        _callState.update { if (it?.phase == CallPhase.Ended) it else it?.copy(phase = phase) }
    }
    /** Surface a problem on the call panel. */
    fun reportProblem(message: String) {
        Log.i("Calls", "problem: $message")
        _callState.update { it?.copy(problem = message) }
        // Each new problem cancels the previous timer. The clear below only removes its own
        // message, so a newer one is never wiped early. Problem A at 0 s and B at 3 s leaves B
        // until 8 s.
        problemJob?.cancel()
        problemJob = scope.launch {
            delay(5_000)
            _callState.update { if (it != null && it.problem == message) it.copy(problem = null) else it }
        }
    }
    /**
     * One turn: the chat answers [text]. While a ring job is running the phase stays as it is; once the
     * round is done the ring is stopped and the call counts as connected.
     */
    suspend fun runRound(
        groupId: Long,
        recordId: Long,
        snapshot: ChatSettings,
        title: String,
        detector: VoiceActivityDetector,
        ringJob: Job?,
        startClock: Long,
        text: String,
    ) {
        // While the ringback plays, the phase is left alone until the first reply.
        if (ringJob == null) setPhase(CallPhase.Thinking)
        coroutineScope {
            // A missing chat is handled as one-to-one.
            if (database.conversation(groupId)?.isGroup == true) {
                finishRound(groupId, recordId, snapshot, title, detector, ringJob, startClock, text)
            } else {
                runChatRound(groupId, recordId, snapshot, title, detector, ringJob, startClock, text)
            }
        }
        if (ringJob == null) return
        // Joined so the ringback has fully stopped before the track is reset and the call is
        // marked connected.
        ringJob.cancelAndJoin()
        detector.resetTrack()
        startCall(recordId)
    }
    /** A one-to-one round: each reply line is spoken as it arrives. */
    suspend fun runChatRound(
        groupId: Long,
        recordId: Long,
        snapshot: ChatSettings,
        title: String,
        detector: VoiceActivityDetector,
        ringJob: Job?,
        startClock: Long,
        text: String,
    ) {
        val spoken = StringBuilder()
        var replies = 0
        try {
            coroutineScope {
                repository.sendCallMessage(groupId, recordId, text) { line ->
                    spoken.append(line)
                    replies++
                    val clip = recognizeSpeech(snapshot, line)
                    // The clip is synthesized before the ring stops, so the ring covers that
                    // delay. On later lines the job is already done and this returns at once.
                    ringJob?.cancelAndJoin()
                    logTiming(startClock, "reply")
                    detector.play(clip)
                }
            }
        } finally {
            // NonCancellable so a hang-up mid-reply still saves the lines received. Nothing is
            // saved when no line arrived.
            withContext(NonCancellable) {
                detector.resetTrack()
                if (replies > 0) repository.saveCallTranscript(groupId, recordId, spoken.toString())
            }
        }
    }
    /** A group round: every member's reply is spoken; the call title is restored afterwards. */
    suspend fun finishRound(
        groupId: Long,
        recordId: Long,
        snapshot: ChatSettings,
        title: String,
        detector: VoiceActivityDetector,
        ringJob: Job?,
        startClock: Long,
        text: String,
    ) {
        try {
            val produced = repository.submitRound(groupId, recordId, text) { speaker: String, line: String ->
                _callState.update { it?.copy(title = speaker, caption = line) }
                val clip = recognizeSpeech(snapshot, line)
                ringJob?.cancelAndJoin()
                logTiming(startClock, "reply")
                detector.play(clip)
            }
            if (produced == 0) reportProblem("本轮没有角色回应。可在群设置检查禁言、模型与调用额度。")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportProblem("群电话本轮出错：" + (e.message ?: e.javaClass.simpleName))
        } finally {
            detector.resetTrack()
            _callState.update { it?.copy(title = title, caption = null) }
        }
    }
    /** The call session: sets up the mic, proximity and playback, then answers every heard segment until hung up. */
    suspend fun runCallLoop(groupId: Long) {
        val snapshot = settings.settings.first()
        val chat = database.conversation(groupId)
        val character = if (chat == null) null else media.getCharacter(chat.companionId)
        // Without a chat or character the call state is cleared and no record is created.
        if (character == null) {
            _callState.value = null
            return
        }
        val title = if (chat?.isGroup == true) {
            "群聊 · " + chat.title
        } else {
            character.name.trim().ifEmpty { "TA" }
        }
        _callState.update {
            it?.copy(
                title = title,
                avatar = if (chat?.isGroup == true) null else character.avatar,
                avatarEmoji = if (chat?.isGroup == true) "👥" else character.avatarEmoji,
            )
        }
        // NonCancellable so the record exists for finishCallRecord in the cleanup below.
        val recordId = withContext(NonCancellable) { repository.insertCallRecord(groupId) }
        try {
            // A failure to start the service is ignored and the call goes on.
            context.startForegroundService(Intent(context, CallService::class.java))
        } catch (e: Exception) { }
        // Unlimited, so trySend from the pipeline never fails. Segments heard during a reply queue
        // up and are answered in order.
        val segments = Channel<ShortArray>(Channel.UNLIMITED)
        // Debug builds can feed a WAV from the cache dir instead of the real mic.
        val pretendMic = File(context.cacheDir, "pretend-mic.wav")
        val source: AudioSource =
            if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 && pretendMic.exists()) {
                WavFileSource(pretendMic)
            } else {
                MicrophoneSource(8, false)
            }
        val pipeline = AudioPipeline(source) { event -> if (event is ShortArrayWithFlag) segments.trySend(event.values) }
        val detector = VoiceActivityDetector()
        audioPipeline = pipeline
        voiceDetector = detector
        // Ignored once the pipeline is stopped, i.e. when the call is already ending.
        val proximity = ProximityLock(context) { if (!pipeline.stopped) hangUp() }
        val startClock = SystemClock.elapsedRealtime()
        try {
            coroutineScope {
                proximity.acquire()
                launch { monitorLevel(pipeline, detector) }
                launch(Dispatchers.IO) { pipeline.run() }
                setPhase(CallPhase.Listening)
                logTiming(startClock, "listening")
                var ringJob: Job? = launch { detector.playRingback() }
                // The channel is never closed, so this loop ends only through cancellation or an
                // exception.
                for (samples in segments) {
                    val turn = transcribeAudio(samples, snapshot)
                    val heard = turn.heard
                    if (heard == null) {
                        turn.problem?.let { reportProblem(it) }
                        pipeline.capturing = true
                        continue
                    }
                    runRound(groupId, recordId, snapshot, title, detector, ringJob, startClock, heard)
                    // Only the first round gets the ring job.
                    ringJob = null
                    setPhase(CallPhase.Listening)
                    pipeline.capturing = true
                }
            }
        } finally {
            // The call is usually cancelled by now, so cleanup runs NonCancellable.
            withContext(NonCancellable) {
                pipeline.stopped = true
                detector.resetTrack()
                proximity.release()
                audioPipeline = null
                voiceDetector = null
                repository.finishCallRecord(groupId, recordId)
                // The call is put away: the foreground service (and with it the call's notification) goes.
                context.stopService(Intent(context, CallService::class.java))
            }
            // Launched in the app scope because this call's own scope is ending.
            scope.launch { repository.onCallEnded(groupId) }
        }
    }
    /** Speaks [text] with the configured voice; failures come back as the result's error instead of throwing. */
    suspend fun recognizeSpeech(snapshot: ChatSettings, text: String): ChatWork =
        try {
            val (audio, format) = speech.synthesize(snapshot, text)
            val clip = withContext(Dispatchers.IO) {
                callDir.mkdirs()
                // The extension comes from the format the synthesizer returned.
                val file = File(callDir, "said_" + System.nanoTime() + "." + format)
                file.writeBytes(audio)
                SavedClip(file, audio.size)
            }
            ChatWork(text, clip.file, clip.size, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ChatWork(text, null, 0, e.message ?: e.javaClass.simpleName)
        }
    /** Feeds the level bars and flips between listening and hearing while the call lasts. */
    suspend fun monitorLevel(recorder: AudioPipeline, detector: VoiceActivityDetector) {
        while (true) {
            // The loop stops once the call state is cleared.
            val phase = _callState.value?.phase ?: return // call over
            // Ordinals 1 and 2 are the mic phases, 4 is playback.
            _levelFlow.value = when (phase.ordinal) {
                1, 2 -> recorder.level
                4 -> detector.level
                else -> 0f
            }
            val heard = recorder.voiceActive
            // Only Listening and Hearing flip into each other. Other phases are never touched.
            // This polls every 50 ms, about 20 times a second.
            _callState.update { state ->
                if (state != null && state.phase == CallPhase.Listening && heard) state.copy(phase = CallPhase.Hearing)
                else if (state != null && state.phase == CallPhase.Hearing && !heard) state.copy(phase = CallPhase.Listening)
                else state
            }
            delay(50)
        }
    }

    companion object {
        private const val TAG = "Calls"

        @JvmStatic
        fun logTiming(t0: Long, mark: String) {
            Log.i(TAG, "timing: $mark at +${SystemClock.elapsedRealtime() - t0} ms")
        }
    }
}

/**
 * CallManager's pipeline run: opens the source and runs the capture loop (TaskRunner case 9) on its
 * own thread until the call stops it, the source ends or this coroutine is cancelled.
 */
private suspend fun AudioPipeline.run() {
    if (!source.isRecording()) return
    recording = true
    capturing = true
    val loop = kotlin.concurrent.thread(name = "call-mic") { TaskRunner(9, this).getValue2() }
    thread = loop
    try {
        while (!stopped && loop.isAlive) delay(50)
    } finally {
        recording = false
        loop.join(1000)
        source.close()
    }
}

/** Whether the caller is talking right now (a segment is being recorded). */
private val AudioPipeline.voiceActive: Boolean get() = speaking
