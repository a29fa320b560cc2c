/*
 * Draws the chat top bar's 设置 button and a ⋯ button that toggles a dropdown. Choosing a menu entry
 * closes the menu and sets that entry's dialog flag to true, so the screen holding those flags can
 * show the dialog.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The chat top bar's actions (ChatScreenContent): 设置, and ⋯ with its menu (also opened by a tap on
 * the title): a group's 群设置 and 群笔记, 分享笔记 when there are notes.
 */
class TopBarActions(private val menuOpen: MutableState<Any?>, viewModel: ChatCallbacks, private val openSettings: ValueSupplier,
    private val noteTitles: StateHolder<*>, private val chatState: MutableState<Any?>, private val groupEditOpen: MutableState<Any?>,
    private val groupNotesOpen: MutableState<Any?>, private val noteShareOpen: MutableState<Any?>) : DialogSlot() {
    @Composable
    override fun Content() {
        // chatState must hold a ChatUiState here, or the cast throws.
        val state = chatState.value as ChatUiState
        TextButton(onClick = { openSettings.invoke() }) { Text("设置") }
        Box {
            // Any value other than true, including null, opens the menu; true closes it.
            TextButton(onClick = { menuOpen.value = menuOpen.value != true }) { Text("⋯") }
            DropdownMenu(expanded = menuOpen.value == true, onDismissRequest = { menuOpen.value = false }) {
                // item returns a composable lambda, so each call below needs the trailing () to
                // emit it.
                fun item(label: String, open: MutableState<Any?>) =
                    @Composable { DropdownMenuItem(text = { Text(label) }, onClick = { menuOpen.value = false; open.value = true }) }
                if (state.isGroup) {
                    item("群设置", groupEditOpen)()
                    item("群笔记", groupNotesOpen)()
                }
                // A null note list counts as empty, so 分享笔记 is hidden.
                if (((noteTitles as MutableState<*>).value as List<*>?).orEmpty().isNotEmpty()) item("分享笔记", noteShareOpen)()
            }
        }
    }
}
