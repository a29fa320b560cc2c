package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

// The pieces of VoiceCallPanels (the pending picture's thumbnail, a call's row in the chat) that no file
// holds, written from its lines.

/** ChangedBits.setCompositeKeyHash under this name. */
object CompositeKeyHelper {
    @JvmStatic
    fun setKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: Any?, applier: androidx.compose.runtime.Composer) =
        ChangedBits.setCompositeKeyHash(hash, composer, setter, applier)
}

/** The pending picture's thumbnail fills its square (ContentScale.Crop). */
object ImageScaling {
    @JvmField val THUMBNAIL: ContentScale = ContentScale.Crop
}

/** The pending picture's remove mark (material's Close). */
object IconVectors {
    @JvmStatic
    fun removeIcon(): ImageVector = Icons.Rounded.Close
}

/** A call row's chip shape. */
object ButtonShape {
    @JvmField val DEFAULT: Shape = RoundedCornerShape(16.dp)
}

/** A call's row in the chat (showCallStatus): the phone mark and its words (通话中, 已取消, 语音通话 01:05). */
class CallStatusLambda(
    private val c: CallContext,
    private val statusText: String,
    @Suppress("UNUSED_PARAMETER") duration: Long?,
    @Suppress("UNUSED_PARAMETER") sendMode: Boolean,
) : (Any?, Any?, Any?) -> Unit {
    private val body: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.Call, null, Modifier.size(16.dp), tint = Color(c.accent.toULong()))
            Text(statusText, Modifier.padding(start = 6.dp), color = Color(c.text.toULong()))
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
    }
}

/** The type of VoiceCallPanels' PRIMARY_DEFAULT and SECONDARY_DEFAULT, which no file reads or sets. */
class PanelDefault

/**
 * A call record's dialog text (VoiceCallPanels.showMessageActions, as ChatMentionContent opens it with the record,
 * the messages said during the call, the TA's and the user's labels): the record's words and each message by who
 * said it; while [open] (删除 asked) the question instead.
 */
class ActionSheetItems(
    private val partnerLabel: String,
    private val open: androidx.compose.runtime.MutableState<Any?>,
    private val message: ChatMessage,
    @Suppress("UNUSED_PARAMETER") duration: Long?,
    private val c: CallContext,
    private val parts: java.util.ArrayList<*>,
    private val userLabel: String,
) : (Any?, Any?) -> Unit {
    private val body: @Composable () -> Unit = {
        if (open.value == true) {
            Text("删除这次通话的记录和通话里说的话？", color = Color(c.text.toULong()))
        } else {
            androidx.compose.foundation.layout.Column(
                Modifier.verticalScroll(androidx.compose.foundation.rememberScrollState())
            ) {
                Text(VoiceCall.recordText(message.content), color = Color(c.subtitle.toULong()))
                for (part in parts.filterIsInstance<ChatMessage>()) {
                    Text((if (part.role == "user") userLabel else partnerLabel) + "：" + part.content, color = Color(c.text.toULong()))
                }
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
    }
}
