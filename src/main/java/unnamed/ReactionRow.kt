package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** While choosing (多选), the mark before a message: ✓ 已选 or ○ 选择; a tap chooses it, or no longer. */
object ReactionRow {
    @Composable
    @JvmStatic
    fun b(chosen: Boolean, onClick: nd1) {
        Text(if (chosen) "✓ 已选" else "○ 选择", Modifier.clickable { onClick.invoke() }.padding(horizontal = 4.dp, vertical = 8.dp))
    }
}
