/*
 * Transcribes a recorded clip into the chat input. It stops with a status message when the API key
 * or base URL is blank, otherwise transcribes on the IO dispatcher and appends the trimmed text
 * only if the same conversation is still open. Any error except cancellation becomes a status
 * message. The recording cleanup always runs, and busyFlag is cleared last.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun speechTranscriptionLambda(
    service: AppServices,
    isSameConversation: Boolean,
    callbacks: ChatCallbacks,
    voiceConversationId: Long?,
    focus: FocusRequester,
    lifecycler: SoftwareKeyboardController?,
    statusText: MutableState<String>,
    settings: MomentAction,
    inputText: MutableState<String>,
    panelOpen: MutableState<Any?>,
    busyFlag: MutableState<Boolean>
) {
    try {
        val snapshot = service.scheduler.inputConfig(service.preferences.settings.first())
        if (snapshot.apiKey.isBlank() || snapshot.baseUrl.isBlank()) {
            statusText.value = "请先在设置中配置语音转文字服务"
            return
        }
        val transcript = withContext(Dispatchers.IO) {
            mediaSearchJob(
                service,
                snapshot,
                settings
            )
        }
        if (transcript.isBlank()) {
            statusText.value = "没有识别出文字，请重试"
            return
        }
        // If recording began in conversation 5 and the user moved to 7, 7 != 5, so the transcript
        // is dropped.
        if (!isSameConversation || callbacks.uiState.value.conversationId != voiceConversationId) {
            statusText.value = "已经切换会话，未将录音内容写入其他聊天"
            return
        }
        inputText.value = inputText.value.mergeChatInput(transcript.trim())
        panelOpen.value = false
        focus.requestFocus()
        lifecycler?.show()
    } catch (error: CancellationException) {
        // Rethrown so cancellation ends the coroutine instead of becoming an error message.
        throw error
    } catch (error: Exception) {
        statusText.value = "语音转文字失败：${error.message ?: "请检查网络和服务配置"}"
    } finally {
        try {
            // Cleanup must still run when the coroutine was cancelled
            withContext(NonCancellable + Dispatchers.IO) { appTaskCoroutine(service, settings) }
        } finally {
            // An inner finally clears the busy flag even if the cleanup throws.
            busyFlag.value = false
        }
    }
}
