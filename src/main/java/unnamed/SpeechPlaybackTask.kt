/*
 * Plays synthesized speech sentence by sentence while a producer and a relay task run in the given
 * scope. SpeechSynthesisTask and SoundRelayTask share the unbounded pending channel, and the relay
 * fills the one-slot ready channel that this loop drains until it closes. Each result updates the
 * UI state and history, then is played or replaced by a pause. The boolean ref is set only after
 * synthesis has finished.
 */
package unnamed

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeechPlaybackTask(
    private val Destroy: Job?,
    private val baseUrl: Long,
    private val ttsEngine: AudioTrackHolder,
    private val playerController: CallManager,
    private val model: Long,
    private val history: StringBuilder,
    private val conversationManager: Ref.BooleanRef,
    private val messageRepository: Long,
    private val text: String,
    private val messageClients: String,
    private val playbackGate: ChatSettings
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pending = Channel<String>(Channel.UNLIMITED)
        val ready = Channel<SynthResult>(1)
        val synthesis = scope.launch(
            block = SpeechSynthesisTask(playerController, messageRepository, model, text, messageClients, pending, baseUrl)
        )
        scope.launch(block = SoundRelayTask(pending, ready, playerController, playbackGate, 1))

        var firstSoundReady = false
        // The loop ends only when ready is closed.
        for (item in ready) {
            if (!firstSoundReady) {
                CallManager.logTiming(baseUrl, "first sound ready")
                firstSoundReady = true
            }
            // Destroy is cancelled on its first pass, so this block runs at most once.
            if (Destroy != null && Destroy.isActive) {
                // Let the waiting sound run for at least 1.8 s after the start before cutting it off.
                var wait = baseUrl + 1800L - SystemClock.elapsedRealtime()
                if (wait < 0L) {
                    wait = 0L
                }
                delay(wait)
                Destroy.cancelAndJoin()
                ttsEngine.stop()
                playerController.onSpeechStart(model)
            }

            playerController.uiState.update { current ->
                current?.copy(phase = CallPhase.Speaking, spokenText = item.text)
            }

            val sentence = item.text
            // Separate consecutive ASCII words with a space.
            if (history.isNotEmpty() && history.last() < '\u0080' && !history.last().isWhitespace()) {
                if (sentence.first() < '\u0080') {
                    history.append(' ')
                }
            }
            history.append(sentence)

            val samples = item.samples
            if (samples != null) {
                val sampleRate = item.sampleRate
                // Playback blocks, so it runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    ttsEngine.play(samples, sampleRate)
                }
            } else {
                playerController.reportError("\u8fd9\u53e5\u6ca1\u5408\u6210\u51fa\u58f0\u97f3\uff1a" + item.reason)
                // Keep roughly the time the sentence would have taken to speak.
                var pause = item.text.length * 160
                if (pause < 1500) {
                    pause = 1500
                }
                delay(pause.toLong())
            }
        }

        // Waits for synthesis to finish before reporting completion through the ref.
        synthesis.join()
        conversationManager.element = true
    }
}
