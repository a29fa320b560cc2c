package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * A location message on the chat (ChatMentionContent, 发送位置's messages): its card (📍 the place's name and address,
 * a tap opening it, a long press the message's menu) and the opened place on the map (MapPicker's map, marked).
 */
object MapLocationViews {
    /** The message's coroutine scope (rememberCoroutineScope, as ColorUtils.rememberScope makes it). */
    @JvmStatic
    fun createScope(composer: androidx.compose.runtime.Composer): CoroutineScope = ColorUtils.rememberScope(composer)

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun LocationCard(location: MapLocation, onOpen: nd1, onLongPress: nd1) {
        val palette = CallContext.LOCAL.real.current as CallContext
        Column(
            Modifier.background(Color(palette.surfaceColor().toULong()), RoundedCornerShape(12.dp))
                .combinedClickable(onLongClick = { onLongPress.invoke() }, onClick = { onOpen.invoke() }).padding(10.dp),
        ) {
            Text("📍 " + location.name)
            if (location.address.isNotEmpty()) Text(location.address)
        }
    }

    /** The opened place: the map centred on it with its marker, its address, 关闭 closing it. */
    @JvmStatic
    @Composable
    fun LocationSheet(location: MapLocation?, onClose: nd1) {
        if (location == null) return
        AlertDialog(
            onDismissRequest = { onClose.invoke() },
            confirmButton = { TextButton({ onClose.invoke() }) { Text("关闭") } },
            title = { Text(location.name) },
            text = {
                Column {
                    MapPicker.MapViewContainer(location, Modifier.fillMaxWidth().height(220.dp), null, location, false)
                    if (location.address.isNotEmpty()) Text(location.address)
                }
            },
        )
    }
}
