package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The chat top bar's leading content (ChatScreenContent): while choosing (多选), 取消 ends it (the
 * chosen ids, the 删除 / 转发 dialogs and the conversation picker closed); else 信 opens the letters.
 */
class TopBarLeadingContent(private val selectedIds: MutableState<Any?>, private val selectionMode: MutableState<Any?>,
    private val openLetters: ValueSupplier, backdrop: ChatPermission, private val deleteOpen: MutableState<Any?>,
    private val forwardOpen: MutableState<Any?>, private val pickerOpen: MutableState<Any?>) : DialogSlot() {
    @Composable
    override fun Content() {
        if (selectionMode.value == true) {
            TextButton(onClick = {
                selectedIds.value = emptySet<Long>()
                selectionMode.value = false
                deleteOpen.value = false
                forwardOpen.value = false
                pickerOpen.value = false
            }) { Text("取消") }
        } else {
            TextButton(onClick = { openLetters.invoke() }) { Text("信") }
        }
    }
}
