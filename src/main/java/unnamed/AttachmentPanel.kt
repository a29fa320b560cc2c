package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The chat input bar's sticker panel (ChatScreenContent, open while 表情包 is): the saved quick replies,
 * each sent with a tap, then the stickers and 红包 of the open conversation (ChatExtras.Bar), at most
 * 320 dp high and scrolling, so the messages stay in view.
 */
class AttachmentPanel(private val viewModel: ChatCallbacks, documentPicker: ResultLauncher, private val quickReplies: MutableState<Any?>,
    private val sentCount: AttemptCounter, reportResult: MutableState<Any?>) : DialogSlot() {
    @Composable
    override fun Content() {
        val state = viewModel.uiState.value
        val id = state.conversationId ?: return
        @Suppress("UNCHECKED_CAST")
        val memberIds = if (state.isGroup) (state.groupMembers as List<ContactItem>).map { it.id } else listOf(state.companionId)
        Column {
            val replies = (quickReplies.value as List<*>?).orEmpty()
            if (replies.isNotEmpty()) Row {
                for (reply in replies.take(3)) TextButton(onClick = { send(reply.toString()) }) { Text(reply.toString()) }
            }
            Box(Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) { ChatExtras.Bar(id, memberIds) { send(it) } }
        }
    }

    private fun send(text: String) {
        viewModel.draftText.value = text
        if (viewModel.send()) sentCount.set(sentCount.get() + 1)
    }
}
