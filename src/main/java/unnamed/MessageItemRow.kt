package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/**
 * One item of the first commit's message list (VideoPlayerScreen), with the listed MessageItemContent's arguments:
 * a message through the written row (ChatRows.Message), a timeline event, the recap mark. It stands for
 * MessageItemContent until that builds (README "Left out"); VideoPlayerScreen then names MessageItemContent again.
 */
@Suppress("UNUSED_PARAMETER")
class MessageItemRow(
    private val items: List<*>, scope: Any?, private val uiState: MutableState<Any?>, services: Any?, trackedItems: Any?,
    private val callbacks: ChatCallbacks, memberBusy: Any?, private val notice: MutableState<Any?>, profileOpen: Any?,
    private val toolMessageId: MutableState<Any?>, private val callMessageId: MutableState<Any?>, private val selectedIds: MutableState<Any?>,
    private val selectionMode: MutableState<Any?>, voiceOpen: Any?, voiceLocked: Any?, clipboard: Any?, jobs: Any?, players: Any?,
    onOpen: Any?, secondScope: Any?, features: Any?, list: Any?, listState: Any?, keyboard: Any?, context: Any?, inputText: Any?,
    expandedItems: Any?, playingMessageId: Any?, private val highlighted: MutableState<Any?>, inputFocus: FocusRequester?, partnerOpen: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Changed flags 0: the body reads the entry at this index of the list it was made with, so it never skips.
        composeItem(composer, 0) { Item(items[index as Int]) }
        return Unit
    }

    @Composable
    private fun Item(item: Any?) {
        when (item) {
            is MessageItem -> ChatRows.Message(item, uiState, callbacks, selectionMode, selectedIds, highlighted, callMessageId, toolMessageId,
                notice, null, ChatTop.LocalRead.current)
            is ChatTimelineItem -> Text(item.event.text, Modifier.fillMaxWidth().padding(4.dp))
            is RecapMark -> Text("以上是之前的对话", Modifier.fillMaxWidth().padding(4.dp))
            else -> Unit
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun composeItem(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
    (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}
