package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The chat's message bubble (ChatMentionContent: the forwarded record's, a text's and a voice's). Its Long is the
 * sender TA's id, whose bubble it is (a message's own sender first, else [localTimestamp], the chat's TA); with
 * the palette's colours: mine in `bubbleMine`, a TA's on the surface colour. `PlayableBubble` is the same bubble.
 */
object AvatarHelper {
    /** The chat's TA id, for the bubbles of messages that name no sender (none provided: null). */
    @JvmField
    val localTimestamp = ProvidableLocal(compositionLocalOf<Long?> { null })

    /** The bubble's colour, packed (`style` is always null). */
    @JvmStatic
    @Composable
    fun backgroundColor(isMine: Boolean, companionId: Long?, style: Any?): Long {
        val palette = CallContext.LOCAL.real.current as CallContext
        return if (isMine) palette.bubbleMine else palette.surfaceColor()
    }

    /** The bubble around [content] (`style` is never passed; `Banner.show` was its name for a message's sticker and text parts). */
    @JvmStatic
    @Composable
    fun show(isMine: Boolean, modifier: Modifier? = null, companionId: Long? = null, style: Any? = null, content: @Composable ColumnScope.() -> Unit) {
        val color = backgroundColor(isMine, companionId, style)
        Column((modifier ?: Modifier).background(Color(color.toULong()), RoundedCornerShape(12.dp)).padding(10.dp), content = content)
    }
}

/** The voice message's bubble: AvatarHelper's bubble under the name ChatMentionContent's voice card uses. */
object PlayableBubble {
    @JvmStatic
    @Composable
    fun backgroundColor(isMine: Boolean, companionId: Long?, style: Any?): Long = AvatarHelper.backgroundColor(isMine, companionId, style)

    @JvmStatic
    @Composable
    fun render(isMine: Boolean, modifier: Modifier, companionId: Long?, style: Any? = null, content: @Composable ColumnScope.() -> Unit) =
        AvatarHelper.show(isMine, modifier, companionId, content = content)
}
