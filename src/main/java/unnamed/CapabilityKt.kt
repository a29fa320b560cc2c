package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The abilities page's helpers: whether an ability is on, and the note block under its switch. */
object CapabilityKt {
    /** Whether the settings in [state] turn [kind] on (ChatSettings.tools holds it). */
    @JvmStatic
    fun capability(state: androidx.compose.runtime.State<*>, kind: ReminderKind): Boolean =
        (state.value as ChatSettings).tools.contains(kind)

    /** The block shown under a switch, indented as the switch rows' text. */
    @JvmStatic
    @Composable
    fun ContentColumn(content: Any) {
        @Suppress("UNCHECKED_CAST")
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) { (content as @Composable () -> Unit)() }
    }
}

/** The chat text sizes the 聊天 page offers, in sp. */
object FontSizes {
    @JvmField val values: List<Int> = listOf(14, 15, 16, 18)
}
