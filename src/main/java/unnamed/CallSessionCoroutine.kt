/*
 * Runs one voice call inside the caller's scope. It starts reply playback, takes audio focus and
 * checks that the microphone is recording. It then starts a capture thread, plays an opening turn
 * and loops: it listens for events from timerSpec, transcribes each finished utterance and passes
 * it to callManager.startCall for the next reply. Silence is checked every 5 s. 120 s without
 * activity brings one spoken prompt, and 60 s more after that hangs up.
 */
package unnamed

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.concurrent.thread

suspend fun CoroutineScope.callSessionCoroutine(
    repository: AppRepository,
    audioRecorder: AudioRecorder,
    callManager: CallManager,
    sessionId: Long,
    sessionTimeMs: Long,
    voiceModel: ChatSettings,
    sessionTag: String,
    dialogParams: AudioTrackHolder,
    deadlineMs: Long,
    timerSpec: TimerSpec
) {
    // The playback coroutine runs beside the whole session; on this path it is cancelled only when
    // the microphone fails.
    val playback = launch { callManager.playReplies(audioRecorder, dialogParams) }
    val am = repository.settingsIcon as AudioManager?
    am?.requestAudioFocus(repository.cachedIcon as AudioFocusRequest?)

    val started = audioRecorder.callState.isRecording()
    // The 4 s delay holds the problem report before playback is cancelled and the function
    // returns.
    if (!started) {
        callManager.reportProblem("话筒打不开，可能正被别的应用用着")
        delay(4000L)
        playback.cancel()
        return
    }
    audioRecorder.levelState = true
    audioRecorder.levelFlow = thread(name = "call-mic") { audioRecorder.captureLoop() }

    // Opening turn before the first listen
    val greeting = launch { dialogParams.play() }
    callManager.startCall(sessionId, sessionTimeMs, voiceModel, sessionTag, dialogParams, greeting, deadlineMs, null)

    var reprompted = false
    while (true) {
        callManager.setPhase(CallPhase.Listening)
        audioRecorder.listening.set(true)
        audioRecorder.callStateFlow = true
        var idleAt = SystemClock.elapsedRealtime()
        var lastWords = 0L
        var turn: TurnResult? = null
        // Transcription started during a pause, reused if the utterance ends there
        var segment: Deferred<TurnResult?>? = null

        while (turn == null) {
            // The 5 s timeout wakes the loop even when no event comes, so silence can be measured
            // without speech.
            val heard = withTimeoutOrNull(5000L) { timerSpec.receive() }
            if (heard == null) {
                // Any active speech, playback or input flag restarts the idle clock, so silence
                // counts only time with all three flags clear.
                if (audioRecorder.speechActive || audioRecorder.playbackActive || audioRecorder.inputActive) {
                    idleAt = SystemClock.elapsedRealtime()
                }
                val silence = SystemClock.elapsedRealtime() - idleAt
                // For example, 120 s of silence triggers one prompt and resets idleAt; if 60 s
                // more pass without activity, the call hangs up, about 180 s in all.
                if (!reprompted && silence >= 120000L) {
                    callManager.startCall(
                        sessionId, sessionTimeMs, voiceModel, sessionTag, dialogParams, null,
                        SystemClock.elapsedRealtime(),
                        "（对方好一会儿没出声了。像打电话那样轻轻问一句还在不在，一句就好。）"
                    )
                    reprompted = true
                    callManager.setPhase(CallPhase.Listening)
                    audioRecorder.listening.set(true)
                    audioRecorder.callStateFlow = true
                    idleAt = SystemClock.elapsedRealtime()
                } else if (reprompted && silence >= 60000L) {
                    callManager.reportProblem("好一会儿没声音，电话先挂了")
                    callManager.hangUp()
                    // This suspends until the scope is cancelled, so the listen loop never resumes
                    // after hanging up.
                    awaitCancellation()
                }
                continue
            }
            when (heard) {
                is TimeoutEvent -> {
                    segment?.cancel()
                    // Each new pause cancels the previous early transcription, so only the latest
                    // pause's result is kept.
                    segment = async { callManager.recognizePause(heard, voiceModel) }
                }
                is ShortArrayWithFlag -> {
                    val heardAt = SystemClock.elapsedRealtime()
                    callManager.setPhase(CallPhase.Thinking)
                    // An early result is reused only when a pause transcription exists and the
                    // utterance was flagged as made out in that pause; otherwise that job is
                    // cancelled and the full samples are transcribed.
                    val early = if (segment != null && heard.madeOutInPause) segment else null
                    if (early == null) {
                        segment?.cancel()
                    }
                    // If the early job yields null, the full samples are transcribed instead.
                    turn = early?.await() ?: callManager.recognizeSpeech(heard.samples, voiceModel)
                    lastWords = heardAt
                    Log.i(
                        "Calls",
                        "timing: words at +" + (SystemClock.elapsedRealtime() - lastWords) +
                            " ms (made out in the pause: " + (early != null) + ")"
                    )
                }
            }
        }

        turn.notice?.let { rep: String -> callManager.reportProblem(rep) }
        // A turn with no text restarts the outer loop with fresh listening state, and reprompted
        // stays as it was.
        val words = turn.text ?: continue
        val stateFlow = callManager.callState
        // Compare-and-set retries until the label is written without overwriting a concurrent
        // change; a null state stays null.
        while (true) {
            val old = stateFlow.value
            val new = old?.copy(label = words)
            if (stateFlow.compareAndSet(old, new)) break
        }
        callManager.repository.postRunnable(sessionId, sessionTimeMs, "user", words, null)
        // Resetting the flag lets a later silence earn a new prompt.
        reprompted = false
        callManager.startCall(sessionId, sessionTimeMs, voiceModel, sessionTag, dialogParams, null, lastWords, null)
    }
}
