package unnamed

import androidx.compose.foundation.background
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
 * Hold to talk on the chat screen, in its plainest working form until the first commit's chat
 * screen (ChatMentionContent.4/.5, still listed) builds: a press on 按住说话 starts a VoiceRecorder
 * (VoiceLevelMonitor follows the finger), a release hands the recording to speechTranscriptionLambda,
 * whose text lands in the chat's input ([focus] is the input's); a release after sliding up cancels
 * it, and nothing is sent. The steps on release are ChatMentionContent.launchRecordingUpload's.
 */
object VoiceInput {
    private val IDLE = Color(0xFFDDE6F0)
    private val RECORDING = Color(0xFF9CC8F0)
    private val CANCELLING = Color(0xFFF0A8A0)

    @Composable
    @JvmStatic
    fun HoldToTalk(viewModel: ChatCallbacks, focus: FocusRequester) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val recorder = remember { VoiceRecorder(services.repository.dir) }
        val recording = remember { mutableStateOf(false) }
        val cancelZone = remember { mutableStateOf(false) }
        val busy = remember { mutableStateOf(false) }
        val status = remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        val keyboard = LocalSoftwareKeyboardController.current
        val start = BooleanProvider {
            if (busy.value || recording.value) return@BooleanProvider false
            status.value = ""
            recording.value = recorder.start()
            if (!recording.value) status.value = "话筒打不开，可能正被别的应用用着"
            recording.value
        }
        val release = BooleanConsumer { cancelled ->
            if (!recording.value) return@BooleanConsumer
            recording.value = false
            cancelZone.value = false
            if (cancelled) {
                recorder.cancel()
                return@BooleanConsumer
            }
            val clip = recorder.stop()
            if (clip == null) {
                status.value = "说话时间太短了，请再试一次"
                return@BooleanConsumer
            }
            val conversationId = viewModel.uiState.value.conversationId
            busy.value = true
            scope.launch {
                speechTranscriptionLambda(services, true, viewModel, conversationId, focus, keyboard, status, clip, viewModel.draftText, status, busy)
            }
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            if (status.value.isNotEmpty()) Text(status.value, Modifier.padding(4.dp))
            val color = if (!recording.value) IDLE else if (cancelZone.value) CANCELLING else RECORDING
            Box(
                Modifier.fillMaxWidth().background(color, RoundedCornerShape(8.dp)).pointerInput(Unit) {
                    val monitor = VoiceLevelMonitor(80.dp.toPx(), holder { start }, holder { BooleanConsumer { cancelZone.value = it } }, holder { release })
                    while (true) monitor.run(this)
                }.padding(10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    when {
                        !recording.value -> if (busy.value) "正在识别…" else "按住说话"
                        cancelZone.value -> "松开手指，取消发送"
                        else -> "松开发送，上滑取消"
                    },
                    color = Color.Black,
                )
            }
        }
    }

    private fun <T> holder(get: () -> T): StateHolder<T> = object : StateHolder<T> {
        override val value: T get() = get()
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
