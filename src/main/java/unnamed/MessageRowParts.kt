package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The chat list's small rows that MessageItemContent draws through VoiceCallPanels' R8 names (written from their one
 * use each): a line with an icon (x0), the time between messages (t0), the recap mark (o0), a run of tool calls (w0),
 * a reply's thought (s0) and the secret-view request card (q0).
 */
object MessageRowParts {
    private val GRAY = Color(0xFF8A8A8A)
    private val ERROR = Color(0xFFC62828)

    /** A line of the chat (a tool's or note's line, 撤回's row, a mark): its icon and text, centred, or at the user's side. */
    @Composable
    @JvmStatic
    fun Line(text: String, icon: ImageVector?, bold: Boolean = false, userSide: Boolean = false, error: Boolean = false, onClick: nd1? = null) {
        val color = if (error) ERROR else GRAY
        Row(
            Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier).padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = if (userSide) Arrangement.End else Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) Icon(icon, null, Modifier.size(14.dp).padding(end = 2.dp), tint = color)
            Text(text, color = color, fontSize = 12.sp, fontWeight = if (bold) androidx.compose.ui.text.font.FontWeight.Bold else null)
        }
    }

    /** The time before a message further from the one above it than the list's gap: today's hour, else the day too. */
    @Composable
    @JvmStatic
    fun Time(timestamp: Long) = Line(formatTime(timestamp, System.currentTimeMillis()), null)

    @JvmStatic
    fun formatTime(timestamp: Long, now: Long): String {
        val at = Calendar.getInstance().apply { timeInMillis = timestamp }
        val today = Calendar.getInstance().apply { timeInMillis = now }
        val pattern = when {
            at.get(Calendar.YEAR) != today.get(Calendar.YEAR) -> "yyyy年M月d日 HH:mm"
            at.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR) -> "M月d日 HH:mm"
            else -> "HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(timestamp))
    }

    /** The recap mark: the messages above it are what the TA's recap sums up; a tap opens the recap. */
    @Composable
    @JvmStatic
    fun Recap(aiName: String?, onClick: nd1) =
        Line("以上是之前的对话 · " + aiName?.trim().orEmpty().ifEmpty { "TA" } + "记得的摘要", null, onClick = onClick)

    /** A run of tool calls: one line each (its note for the user); a tap on one opens its details. */
    @Composable
    @JvmStatic
    fun ToolGroup(key: String, lines: List<*>, onClick: yd1) {
        Column(Modifier.fillMaxWidth()) {
            for (line in lines) {
                val message = line as ChatMessage
                val text = message.note ?: continue
                val error = text.startsWith("没成：") || text.startsWith("出错了")
                Line(text, CallDialogs.p(), error = error, onClick = object : nd1 { override fun invoke(): Any? = onClick.invoke(message) })
            }
        }
    }

    /** A reply's thought: 心里想 (and how long, when it says), a tap shows the thought. */
    @Composable
    @JvmStatic
    fun Thought(text: String, durationMs: Long?, messageId: Long) {
        var open by remember(messageId) { mutableStateOf(false) }
        val label = "心里想" + (durationMs?.let { " · " + (it + 999) / 1000 + " 秒" } ?: "")
        Column(Modifier.fillMaxWidth().clickable { open = !open }.padding(horizontal = 8.dp, vertical = 4.dp)) {
            Text(if (open) "收起$label" else label, color = GRAY, fontSize = 12.sp)
            if (open) Text(text, color = GRAY, fontSize = 13.sp)
        }
    }

    /** The TA's secret-view request card (ChatExtras.SecretRequest), whose 给看 / 不给 answer it. */
    @Composable
    @JvmStatic
    fun Request(message: ChatMessage, aiName: String?, notReplying: Boolean, onAnswer: yd1) {
        ChatExtras.SecretRequest(message, aiName ?: "TA")
    }
}
