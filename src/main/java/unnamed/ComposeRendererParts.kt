package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A title field's state (ComposeRenderer 4, its 标题（可以不写） hint): the text and whether it has the focus. */
class Title(value: TextFieldValue = TextFieldValue()) {
    @JvmField val textState = mutableStateOf(value)
    @JvmField val focused = mutableStateOf(false)

    fun isFocused(): Boolean = focused.value
}

/** A named entry shown as one line of text (ComposeRenderer 8). */
class Carrier(@JvmField val name: String)

/** A list row that opens what it names: icon, title over subtitle (ComposeRenderer 7, 通讯录's 群聊). */
object EntryRows {
    private val group by lazy {
        placeholder("Group") {
            moveTo(8f, 5f); arcToRelative(3f, 3f, 0f, true, true, 0f, 6f); arcToRelative(3f, 3f, 0f, true, true, 0f, -6f); close()
            moveTo(16f, 5f); arcToRelative(3f, 3f, 0f, true, true, 0f, 6f); arcToRelative(3f, 3f, 0f, true, true, 0f, -6f); close()
            moveTo(2f, 19f); lineTo(22f, 19f); lineTo(20f, 13f); lineTo(4f, 13f); close()
        }
    }

    /** 群聊's icon, a placeholder: two discs over a wide base. */
    @JvmStatic
    fun groupIcon(): ImageVector = group

    @JvmStatic
    @Composable
    fun entryRow(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
        val colors = CallContext.LOCAL.real.current as CallContext
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = Color(colors.accentColor.toULong()))
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, color = Color(colors.textColor.toULong()), fontSize = 16.sp)
                Text(subtitle, color = Color(colors.mutedColor.toULong()), fontSize = 13.sp)
            }
        }
    }
}

/**
 * ComposableSingletons text lambdas under R8's name: `n` and `o` are the two items of ComposeRenderer 6's menu.
 * Their words are in no file (no file makes that menu), so the items say which one they are.
 */
object wb0 {
    @JvmField val n: @Composable () -> Unit = { Text("第一项") }
    @JvmField val o: @Composable () -> Unit = { Text("第二项") }
    // The style page's chips (SettingsPageContent variant 6): DialogActionHandler's words 纯色玻璃, 渐变玻璃, 主颜色, 渐变末端.
    @JvmField val d: Any = ComposableLambdaHolder(DialogActionHandler(3), false, 1106490411)
    @JvmField val e: Any = ComposableLambdaHolder(DialogActionHandler(4), false, 1106490412)
    @JvmField val f: Any = ComposableLambdaHolder(DialogActionHandler(5), false, 1106490413)
    @JvmField val g: Any = ComposableLambdaHolder(DialogActionHandler(6), false, 1106490414)
}
