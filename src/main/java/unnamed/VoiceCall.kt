package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp

/**
 * The voice call on the chat screen: 打电话 places a call to the open conversation and opens the call's page
 * (CallRoutes.call: CallManager, AppServices' `callManager`; the page is ArityLambda 0, SpeechStatus.SpeechStatusBubble,
 * which shows the call, 挂断 and the ended call), or, while 发语音 has no address or model, says 先接一个转文字的服务.
 * While a call lasts, 打电话 opens its page again. [recordText] is the call's row in the chat (VoiceCallPanels.showCallStatus's words).
 */
object VoiceCall {
    @Composable
    @JvmStatic
    fun Panel(conversationId: Long?) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val settings by services.preferences.settings.collectAsState()
        val notReady = remember { mutableStateOf(false) }
        val controller = CallRoutes.controller.current
        // What is said is transcribed first: a call needs voice input's address and model (ChatUiState.voiceReady's rule).
        if (conversationId != null) TextButton(onClick = {
            notReady.value = settings.voiceBaseUrl.isBlank() || settings.voiceModel.isBlank()
            if (!notReady.value) CallRoutes.call(services, controller, conversationId)
        }) { Text("打电话") }
        if (notReady.value) Text("先接一个转文字的服务：设置 → 发语音", Modifier.padding(horizontal = 8.dp))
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
