package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Face
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The chat input's icons (ChatMentionContent.renderChatContent; R8 kept them as getters on other classes, mended
 * at the lines): material-icons-core's Rounded Close (不引用了), Face (the emoji panel), Add (more); 停止 has no
 * core icon: a placeholder square.
 */
object ChatInputIcons {
    @JvmStatic
    fun close(): ImageVector = Icons.Rounded.Close

    @JvmStatic
    fun emoji(): ImageVector = Icons.Rounded.Face

    @JvmStatic
    fun add(): ImageVector = Icons.Rounded.Add

    private val stop by lazy { placeholder("ChatStop") { moveTo(6f, 6f); lineTo(18f, 6f); lineTo(18f, 18f); lineTo(6f, 18f); close() } }

    @JvmStatic
    fun stop(): ImageVector = stop
}
