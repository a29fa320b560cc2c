/*
 * Speaks one group member's line during a call. The invoke operator shows the speaker in the
 * shared call state, synthesizes audio with the member's voice, cancels any still-active rateGate
 * job once its minimum run has passed, and plays the samples on Dispatchers.Default. The finally
 * block resets the shared audio track and clears the speaking text on success, failure or
 * cancellation.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class SpeechJob(
    val client: CallManager,
    val chatSettings: ChatSettings,
    val rateGate: Job?,
    val startedAt: Long,
    val audioSink: AudioTrackHolder,
    val delayMs: Long,
    val chatId: Long
) {
    suspend operator fun invoke(member: GroupMember, text: String) {
        // Checks for cancellation before touching shared state, so a job that is already cancelled
        // changes nothing.
        coroutineContext.ensureActive()
        val name = member.name.trim().ifEmpty { "TA" }
        client.callState.update {
            it?.copy(
                title = "群聊 · " + name,
                avatar = member.avatar,
                avatarEmoji = member.avatarEmoji,
                phase = CallPhase.Speaking,
                speakingText = text
            )
        }
        val voice = member.speechVoiceOverride?.trim() ?: ""
        var settingsForCall = chatSettings
        if (voice.isNotEmpty()) {
            // A non-blank override goes both into extraMap under extraKey and into voiceOverride;
            // a null or blank override leaves chatSettings unchanged.
            settingsForCall = settingsForCall.copy(
                extraMap = settingsForCall.extraMap + (settingsForCall.extraKey to voice),
                voiceOverride = voice
            )
        }
        var spoken = false
        try {
            val result = client.synthesize(settingsForCall, normalizeForSpeech(text))
            if (rateGate != null && rateGate.isActive) {
                // Keep the previous speaker going for at least 1.8 s after start before cutting it off
                val remaining = startedAt + 1800L - SystemClock.elapsedRealtime()
                delay(if (remaining < 0L) 0L else remaining)
                rateGate.cancelAndJoin()
                audioSink.resetTrack()
                client.pauseBeforeSpeaking(delayMs)
            }
            val samples = result.samples
            if (samples != null) {
                withContext(Dispatchers.Default) {
                    audioSink.play(samples, result.sampleRate)
                }
                spoken = true
            } else {
                client.reportProblem(name + " 的语音合成失败：" + (result.errorMessage ?: "未知原因"))
            }
        } finally {
            // The reply is recorded only when samples were actually played.
            audioSink.resetTrack()
            if (spoken) {
                client.repository.recordSpokenReply(chatId, delayMs, "assistant", text, member.id)
            }
            client.callState.update { it?.copy(speakingText = null) }
        }
    }
}
