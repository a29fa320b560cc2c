package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The chat's banner of a song a music app handed over (ChatScreenContent, shown while a transfer is
 * on): the song's title and the platforms it can be found on.
 */
class PendingBannerContent(private val pendingSong: MutableState<Any?>, backdrop: ChatPermission, private val platforms: List<*>?,
    services: AppServices, chatState: MutableState<Any?>, notice: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = barBody(composer, changed) {
        val song = pendingSong.value as SongInfo? ?: return@barBody
        Column(Modifier.fillMaxWidth().background(Color(0xFFEFF4FA), RoundedCornerShape(14.dp)).padding(12.dp)) {
            Text("♪ " + song.title(), color = Color.Black)
            if (!platforms.isNullOrEmpty()) Text(platforms.joinToString(" · "), color = Color.DarkGray)
        }
    }
}
