package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.launch

/**
 * A voice message's line in the chat (Clip), and the speech-to-text helpers of the chat bar's
 * recorder (ChatMentionContent.launchRecordingUpload, speechTranscriptionLambda).
 */
object VoiceInput {
    private val IDLE = Color(0xFFDDE6F0)

    private var clipPlayer: MediaPlayer? = null

    /** A voice message's line in its bubble (AudioFontTask's playback): its length; a tap plays its file. */
    @Composable
    @JvmStatic
    fun Clip(audio: String?, files: AppRepository?) {
        val voice = MessageTextUtils.parseContent(audio) ?: return
        val failed = remember { mutableStateOf(false) }
        Text(if (failed.value) "这段语音放不了" else "▶ 语音 ${(voice.durationMs + 999) / 1000}″", Modifier.background(IDLE, RoundedCornerShape(12.dp)).clickable {
            clipPlayer?.release()
            val player = MediaPlayer()
            clipPlayer = player
            failed.value = runCatching {
                player.setDataSource(files!!.fileFor(voice.file).path)
                player.setOnCompletionListener { it.release(); if (clipPlayer === it) clipPlayer = null }
                player.prepare()
                player.start()
            }.onFailure { player.release() }.isFailure
        }.padding(10.dp), color = Color.Black)
    }
}

/** Hold to talk's transcription of a recording (the clip's file in the media folder). */
internal suspend fun mediaSearchJob(service: AppServices, snapshot: ChatConfig, recording: MomentAction): String =
    service.scheduler.transcribe(snapshot, service.repository.fileFor(recording.file))

/** Deletes a transcribed recording's file. */
internal suspend fun appTaskCoroutine(service: AppServices, recording: MomentAction) {
    service.repository.deleteFiles(listOf(recording.file))
}

/** The chat input with a transcript added at its end. */
internal fun String.mergeChatInput(text: String): String = if (isBlank()) text else trimEnd() + text

/** Clears a text state (hold to talk: an earlier error once a transcript has landed). */
internal fun MutableState<String>.reset() {
    value = ""
}
