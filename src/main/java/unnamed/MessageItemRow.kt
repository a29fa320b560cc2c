package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/**
 * One item of the first commit's message list (VideoPlayerScreen), with MessageItemContent's arguments as the list
 * holds them: a timeline event as its line, any other entry through ChatRows.Message, which draws it with the first
 * commit's MessageItemContent (its states made there where the list's types differ from the row's).
 */
@Suppress("UNUSED_PARAMETER")
class MessageItemRow(
    private val items: List<*>, scope: Any?, private val uiState: MutableState<Any?>, services: Any?, trackedItems: Any?,
    private val callbacks: ChatCallbacks, memberBusy: Any?, private val notice: MutableState<Any?>, profileOpen: Any?,
    private val toolMessageId: MutableState<Any?>, private val callMessageId: MutableState<Any?>, private val selectedIds: MutableState<Any?>,
    private val selectionMode: MutableState<Any?>, voiceOpen: Any?, voiceLocked: Any?, clipboard: Any?, jobs: Any?, players: Any?,
    onOpen: Any?, secondScope: Any?, features: Any?, list: Any?, private val listState: Any?, keyboard: Any?, context: Any?, private val inputText: Any?,
    expandedItems: Any?, playingMessageId: Any?, private val highlighted: MutableState<Any?>, private val inputFocus: FocusRequester?, partnerOpen: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Changed flags 0: the body reads the entry at this index of the list it was made with, so it never skips.
        composeItem(composer, 0) { Item(itemScope as LazyItemScope, index as Int) }
        return Unit
    }

    @Composable
    private fun Item(itemScope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is ChatTimelineItem -> Text(item.event.text, Modifier.fillMaxWidth().padding(4.dp))
            else -> ChatRows.Message(itemScope, items, index, uiState, callbacks, selectionMode, selectedIds, highlighted, callMessageId,
                toolMessageId, ChatTop.LocalRead.current, listState as LazyListState, inputText as MutableState<Any?>, inputFocus)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun composeItem(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
    (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}
