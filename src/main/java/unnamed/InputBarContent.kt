/*
 * Draws one row of text buttons and sends each tap either to a launcher or to endRecording. The
 * shared recording state picks the row: when it is exactly true only the two stop buttons show,
 * otherwise the picture, location and voice-input buttons show. Launchers receive only a MIME
 * pattern or an Android permission name, so what follows a pick or a grant is left to whoever
 * created them. Both stop buttons go through end and differ only in the cancelled flag.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The chat input bar's more panel (ChatScreenContent, open while 更多功能 is): 图片 (the picture picker),
 * 位置 (the location permission, then its dialog), and 语音转文字: the microphone's permission starts
 * the second recorder (RecordingFinishHandler); then 结束录音 turns what was said into text for the
 * input and 取消录音 drops it (ChatMentionContent.launchRecordingUpload). The recorder panel
 * (RecordingOverlay) shows the recording meanwhile.
 */
class InputBarContent(private val panelOpen: MutableState<Any?>, private val imagePicker: ResultLauncher, context: Context,
    cameraVideoUri: MutableState<Any?>, cameraPhotoUri: MutableState<Any?>, cameraLauncher: ResultLauncher, private val chatState: MutableState<Any?>,
    navigate: BinaryFunction, attachmentPicker: ResultLauncher, tasks: Array<PlaybackTask?>, players: Array<MediaPlayer?>,
    private val viewModel: ChatCallbacks, confirmDialogOpen: MutableState<Any?>, private val locationPermission: ResultLauncher,
    private val recorder: VoiceRecorder, private val scope: CoroutineScope, private val services: AppServices, private val selected: Boolean,
    private val inputText: MutableState<Any?>, private val keyboard: SoftwareKeyboardController?, private val recordingPermission: ResultLauncher,
    clipboard: ClipboardManager?, cameraBusy: MutableState<Any?>, private val notice: MutableState<Any?>, pendingCall: MutableState<Any?>,
    playingMessageId: MutableState<Any?>, memberDialog: MutableState<Any?>, private val recording: MutableState<Any?>,
    private val busy: MutableState<Any?>, private val focus: FocusRequester, firstRecording: MutableState<Any?>,
    resetDialogOpen: MutableState<Any?>, startTime: MutableLongState, level: FloatState) : DialogSlot() {
    @Composable
    override fun Content() {
        // Light grey strip with 8 dp padding and the buttons spread evenly over the full width.
        Row(Modifier.fillMaxWidth().background(Color(0xFFF7F7F7)).padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The state is compared with true rather than cast, so null or any non-Boolean value
            // counts as not recording.
            if (recording.value == true) {
                // With cancelled = false, what was recorded is kept.
                TextButton(onClick = { end(false) }) { Text("结束录音") }
                // The same call as the button above, but with cancelled = true.
                TextButton(onClick = { end(true) }) { Text("取消录音") }
            } else {
                TextButton(onClick = { imagePicker.launch("image/*") }) { Text("图片") }
                TextButton(onClick = { locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) }) { Text("位置") }
                // Enabled unless busy is exactly true, so no new recording can start while a
                // conversion is under way.
                TextButton(onClick = { recordingPermission.launch(Manifest.permission.RECORD_AUDIO) }, enabled = busy.value != true) {
                    // The label uses the same busy test, so the disabled button shows why it is
                    // disabled.
                    Text(if (busy.value == true) "正在转文字…" else "语音转文字")
                }
            }
        }
    }

    /**
     * Passes the held states, services and recorder unchanged to endRecording, adding only the
     * flag from the button that was pressed.
     */
    private fun end(cancelled: Boolean) =
        endRecording(recorder, scope, recording, notice, chatState, busy, services, selected, viewModel, focus, keyboard, inputText, panelOpen, cancelled)
}
