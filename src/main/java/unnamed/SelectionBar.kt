package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The chat's 多选 bar (ChatScreenContent, in the input bar's place): 转发, 收藏 and 删除 of the chosen messages, none while busy (their rules refuse an empty choice). */
object SelectionBar {
    @Composable
    @NonSkippableComposable
    @JvmStatic
    fun selectionActionBar(backdrop: Any?, bottomPadding: Float, count: Int, busy: Boolean, onForward: ValueSupplier, onCollect: ValueSupplier,
        onDelete: ValueSupplier, modifier: Modifier) {
        Row(modifier.fillMaxWidth().background(Color(0xFFF7F7F7)).padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            val enabled = !busy
            TextButton(onClick = { onForward.invoke() }, enabled = enabled) { Text("转发") }
            TextButton(onClick = { onCollect.invoke() }, enabled = enabled) { Text("收藏") }
            TextButton(onClick = { onDelete.invoke() }, enabled = enabled) { Text("删除") }
        }
    }
}
