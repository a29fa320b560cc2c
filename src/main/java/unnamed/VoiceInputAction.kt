package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState

/**
 * A press on the chat input's voice button (ChatScreenContent, hold to talk: a voice message): without
 * the microphone's permission it is asked for; else, with no other recording on, what plays stops and
 * the first recorder starts (its start time kept, not cancelling).
 */
class VoiceInputAction(private val otherRecording: MutableState<Any?>, private val otherBusy: MutableState<Any?>, private val context: Context,
    private val permission: ResultLauncher, private val recorder: VoiceRecorder, chatState: MutableState<Any?>, resetDialogOpen: MutableState<Any?>,
    private val notice: MutableState<Any?>, private val tasks: Array<PlaybackTask?>, private val players: Array<MediaPlayer?>,
    private val playing: MutableState<Any?>, private val startTime: MutableLongState, private val cancelling: MutableState<Any?>,
    private val recording: MutableState<Any?>) : ValueSupplier {
    override fun invoke(): Any {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permission.launch(Manifest.permission.RECORD_AUDIO)
            return Unit
        }
        if (otherRecording.value == true || otherBusy.value == true || recording.value == true) return Unit
        stopPlayback(tasks, players, playing)
        if (recorder.start()) {
            startTime.longValue = System.currentTimeMillis()
            cancelling.value = false
            recording.value = true
        } else {
            notice.value = "话筒打不开，可能正被别的应用用着"
        }
        return Unit
    }
}
