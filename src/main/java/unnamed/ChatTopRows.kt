package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The chat's rows above the first commit's message list (PlaybackPanel), read from the scaffold content's
 * values: the top row (ChatRows.Top: the TA's avatar and name, 群设置 or 对话, 记忆; the first commit's top bar has 信 and 设置), 打电话 (VoiceCall.Panel),
 * the now-playing line, request_song's taker, 朗读's state (its read function goes to the rows through [LocalRead]), the
 * open 对话 or 记忆 list and the no-TA line. They stand for the top bar of the listed ChatScreenContent (README "Left out").
 */
object ChatTop {
    /** 朗读 of a message, for the rows of the list (ChatRows.Message). */
    @JvmField val LocalRead = staticCompositionLocalOf<(ChatMessage) -> Unit> { {} }

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun Rows(panel: PlaybackPanel): (ChatMessage) -> Unit {
        val state = panel.itemsState.value as ChatUiState
        val viewModel = panel.viewModel
        val services = panel.shape
        val navigate = panel.onDismiss
        val open = remember { mutableStateOf("") }
        var read: (ChatMessage) -> Unit = {}
        Column(Modifier.fillMaxWidth()) {
            ChatRows.Top(state, viewModel, panel.onClose, panel.selectionState as MutableState<Any?>, open)
            VoiceCall.Panel(state.conversationId)
            NowPlaying.Line()
            ChatRows.SongRequests(services, state.conversationId)
            read = ReadAloud.Bar(state)
            if (open.value == "conversations" && state.companionId != 0L) ChatRows.Conversations(viewModel, state.companionId, state.conversationId) { open.value = "" }
            if (open.value == "memory" && state.companionId != 0L) {
                MemoryList.Content(services.userRepository, state.companionId, state.aiName?.trim().orEmpty().ifEmpty { "TA" }) { navigate.invoke("memory", it) }
            }
            if (state.loaded && !state.hasApiKey && !state.isGroup && state.messages.isNotEmpty()) {
                Text("还没有接上模型", Modifier.fillMaxWidth().clickable { (panel.ratingState as MutableState<Any?>).value = true }.padding(8.dp))
            }
            if (viewModel.noCompanion.value) Text("还没有 TA，先在通讯录里添加一个吧", Modifier.padding(16.dp))
        }
        return read
    }
}
