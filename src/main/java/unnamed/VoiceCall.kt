package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.delay

/**
 * The voice call on the chat screen: 打电话 places a call to the open conversation and opens the call's page
 * (CallRoutes.call: CallManager, AppServices' `feedLoader`; the page is ArityLambda 0, SpeechStatus.SpeechStatusBubble),
 * or, while 发语音 has no address or model, says 先接一个转文字的服务; while a call lasts, its panel shows who, the phase, the time since it was answered,
 * what the TA says and a problem, with 挂断; an ended call's panel closes with 关闭. [recordText] is
 * the call's row in the chat (VoiceCallPanels.showCallStatus's words).
 */
object VoiceCall {
    private val PANEL = Color(0xFF2E3B4E)
    private val ON_PANEL = Color(0xFFFFFFFF)

    @Composable
    @JvmStatic
    fun Panel(conversationId: Long?) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val calls = services.feedLoader
        val call by calls.callState.collectAsState()
        val settings by services.preferences.settings.collectAsState()
        val notReady = remember { mutableStateOf(false) }
        val controller = CallRoutes.controller.current
        // The clock ticks only while an answered call lasts.
        val now by produceState(System.currentTimeMillis(), call?.startedAt, call?.endedAt) {
            value = System.currentTimeMillis()
            while (call?.startedAt != null && call?.endedAt == null) {
                delay(1000)
                value = System.currentTimeMillis()
            }
        }
        val state = call
        if (state == null) {
            // What is said is transcribed first: a call needs voice input's address and model (ChatUiState.voiceReady's rule).
            if (conversationId != null) TextButton(onClick = {
                notReady.value = settings.voiceBaseUrl.isBlank() || settings.voiceModel.isBlank()
                if (!notReady.value) CallRoutes.call(services, controller, conversationId)
            }) { Text("打电话") }
            if (notReady.value) Text("先接一个转文字的服务：设置 → 发语音", Modifier.padding(horizontal = 8.dp))
            return
        }
        val name = state.title.ifBlank { "TA" }
        Column(Modifier.fillMaxWidth().padding(8.dp).background(PANEL, RoundedCornerShape(12.dp)).padding(12.dp)) {
            val time = state.startedAt?.let { " " + CallStatusCache.formatDuration((state.endedAt ?: now) - it) } ?: ""
            Text(name + " · " + phaseText(state.phase, name) + time, color = ON_PANEL)
            state.caption?.let { Text(it, color = ON_PANEL) }
            state.problem?.let { Text(it, color = ON_PANEL) }
            Row {
                if (state.phase != CallPhase.Ended) {
                    TextButton(onClick = { calls.hangUp() }) { Text("挂断", color = Color(0xFFFF8A80)) }
                } else {
                    TextButton(onClick = { calls.dismiss() }) { Text("关闭", color = ON_PANEL) }
                }
            }
        }
    }

    private fun phaseText(phase: CallPhase, name: String) = when (phase) {
        CallPhase.Dialing -> "正在呼叫"
        CallPhase.Listening -> "说吧，说完停一下，${name}就会接着说"
        CallPhase.Hearing -> "在听"
        CallPhase.Thinking -> "在想"
        CallPhase.Speaking -> "在说"
        CallPhase.Ended -> "已挂断"
    }

    /** A call's row in the chat: 通话中, 已取消 (never answered) or 语音通话 and its length. */
    @JvmStatic
    fun recordText(content: String): String {
        val record = CallStatusCache.find(content) ?: return "通话"
        val answered = record.answeredAt
        val ended = record.endedAt
        return when {
            ended == null -> "通话中"
            answered == null -> "已取消"
            else -> "语音通话 " + CallStatusCache.formatDuration(ended - answered)
        }
    }
}
