package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File

/*
 * More of ChatMentionContent's small pieces (listed file; cmc1's part): the input bar's field, focus and key
 * handlers, the hold-to-talk button's gesture, picked pictures, the notice and label cards, the recap editor's
 * buttons and R8's short names its lines use.
 */

/** R8's boxing of the picked id that the pick dialog's state starts from (MessageTimeHeader). */
object fx1 {
    @JvmStatic
    fun H(value: Long): Long? = value
}

/** The microphone icon of the hold-to-talk button (R8's getter of Rounded.Mic: the app's MicIcon). */
object qu1 {
    @JvmStatic
    fun q(): androidx.compose.ui.graphics.vector.ImageVector = MicIcon.get()
}

/** The recap editor's title (ShowInputDialog; its body is PhotoPreviewRecomposeCallback 7): 前情提要. */
object fo {
    @JvmField val A: Function2<Any?, Any?, Any?> = ChatListSingletons.TitleText("前情提要")
}

/** The chat's card when no model is set up yet (RecordIconButton): the built chat screen's words, and a button to the settings. */
class ModelPromptContent(private val colors: CallContext, private val onOpen: nd1, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        Text("还没有接上模型：设置 → 模型", color = Color(colors.text.toULong()))
        TextButton({ onOpen.invoke() }) { Text("设置") }
    }
}

/** The recap editor's 保存 (kind 1): the edited text to [onConfirm]. */
class InputDialogLambda(private val onConfirm: yd1, private val draft: up2<Any?>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        TextButton({ onConfirm.invoke(draft.value) }) { Text("保存") }
    }
}

/** A chat dialog's 取消 (kind 5, the recap editor): [onDismiss]. */
class DialogSlotLambda(private val kind: Int, private val onDismiss: nd1) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        TextButton({ onDismiss.invoke() }) { Text("取消") }
    }
}

/** A card's text: kind 3 the notice banner (the palette's text), 2 a small label under the messages (secondary, 12 sp). */
class LabelLambda(private val text: String, private val colors: CallContext, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        if (kind == 2) Text(text, color = Color(colors.textSecondary.toULong()), fontSize = 12.sp)
        else Text(text, color = Color(colors.text.toULong()), fontSize = 14.sp)
    }
}

/**
 * A picture of a message or a moment tapped (kinds 24 and 11): its file name to the caller (opens the viewer);
 * kind 12, a moment's 删除: the post into the delete dialog's state.
 */
class ImageClickLambda(private val kind: Int, private val first: Any?, private val second: Any?) : nd1, SuspendFunction0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (kind == 12) (second as MutableState<Any?>).value = first else (first as Function1<Any?, Any?>).invoke(second)
        return Unit
    }
}

/**
 * The hold-to-talk button's gesture (VoiceBubble): a press starts (the first state's Function0), sliding up more
 * than 60 px marks the recording to be cancelled (the second state's callback gets true, back down false: the
 * bar's cancelling flag), and letting go ends it (the third state's callback gets whether it was cancelled).
 */
class PointerStateHandler(private val onStart: up2<Any?>, private val onCancelling: up2<Any?>, private val onEnd: up2<Any?>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            (onStart.value as Function0<*>).invoke()
            @Suppress("UNCHECKED_CAST")
            val cancelling = onCancelling.value as Function1<Any?, Any?>
            var cancelled = false
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                val nowCancelled = down.position.y - change.position.y > 60f
                if (nowCancelled != cancelled) {
                    cancelled = nowCancelled
                    cancelling.invoke(cancelled)
                }
                if (!change.pressed) break
            }
            @Suppress("UNCHECKED_CAST")
            (onEnd.value as Function1<Any?, Any?>).invoke(cancelled)
        }
    }
}

/** A picked picture's × in the input bar (kind 19): the picture handed back to onToggleMenu (taken off the list). */
class BoundCallback(private val kind: Int, private val onRemove: SuspendFunction1, private val image: MessageImage) : ValueSupplier {
    override fun invoke(): Any {
        onRemove.invoke(image)
        return Unit
    }
}

/** A picked picture over the input bar (ChatMentionContent's renderFileItem): its thumbnail, a tap takes it off. */
object PendingImageThumb {
    @JvmStatic
    @Composable
    fun show(file: File, onRemove: ValueSupplier) {
        val bitmap = android.graphics.BitmapFactory.decodeFile(file.path)
        Box(Modifier.padding(4.dp).size(56.dp).clip(RoundedCornerShape(8.dp)).clickable { onRemove.invoke() }) {
            if (bitmap != null) Image(bitmap.asImageBitmap(), "图片", contentScale = ContentScale.Crop, modifier = Modifier.size(56.dp))
            Text("×", Modifier.align(Alignment.TopEnd).padding(horizontal = 4.dp), color = Color.White)
        }
    }
}

/** The input's focus: when it gains focus onInputFocused runs (the emoji panel closes). */
class FocusChangeHandler(private val kind: Int, private val onFocused: ValueSupplier) : SuspendFunction1 {
    override fun invoke(p1: Any?): Any {
        if ((p1 as FocusState).isFocused) onFocused.invoke()
        return Unit
    }
}

/** The input's key filter (kind 15): keys go on to the field (nothing is taken). */
class KeyEventFilter(private val kind: Int) : SuspendFunction1 {
    override fun invoke(p1: Any?): Any = false
}

/** Modifier.onPreviewKeyEvent and Modifier.focusRequester under the code's names (the chat input's field). */
object KeyModifiers {
    @JvmStatic
    fun focusTarget(modifier: Modifier, requester: FocusRequester): ModifierRef = ModifierRef.of(modifier.focusRequester(requester))

    @JvmStatic
    fun onPreviewKeyEvent(modifier: Modifier, onKey: SuspendFunction1): ModifierRef =
        ModifierRef.of(modifier.onPreviewKeyEvent { onKey.invoke(it) as Boolean })
}

/** The chat input's text style: the theme's style in another colour (TextStyle.copy with its mask: bit 0 unset = the colour given). */
class TextStyle2(@JvmField val real: TextStyle) {
    companion object {
        @JvmStatic
        fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle2 =
            TextStyle2(if (mask and 1 == 0) style.copy(color = Color(color.toULong())) else style)
    }
}

/**
 * foundation's BasicTextField under R8's shape (value, onValueChange, modifier, readOnly, style, keyboard options and
 * actions, singleLine, maxLines, minLines, ..., cursor brush): the chat input, up to [maxLines] lines.
 */
object BasicTextField2 {
    @JvmStatic
    @Composable
    fun textField(value: String, onValueChange: SuspendFunction1, modifier: Modifier, readOnly: Boolean, style: TextStyle2, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?,
        interactionSource: Any?, cursorBrush: Any, decorationBox: Any? = null) {
        androidx.compose.foundation.text.BasicTextField(value, { onValueChange.invoke(it) }, modifier, readOnly = readOnly, textStyle = style.real,
            singleLine = singleLine, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1,
            cursorBrush = if (cursorBrush is SolidColor) cursorBrush.brush else cursorBrush as androidx.compose.ui.graphics.Brush)
    }
}

/** A message's quote above its bubble (ChatMentionContent.QuoteBlock): the quoted text after a bar, muted and two lines at most. */
object QuoteLine {
    @JvmStatic
    @Composable
    fun show(role: String?, text: String?, messageId: Long) {
        val colors = chatPalette()
        Text("｜" + (if (role == "user") "我" else "TA") + "：" + (text ?: ""), color = Color(colors.muted.toULong()), fontSize = 12.sp, maxLines = 2,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp))
    }
}

/** The chat's text helpers for a message's menu: its text without sticker tags, and a forwarded record's body (null for any other text). */
object NewMessageTrigger {
    private const val FORWARDED = "【合并转发的聊天记录】"

    @JvmStatic
    fun extractTextContent(text: String): String =
        StickerMarkup.blockStickerPattern.h(StickerMarkup.inlineStickerPattern.h(text, ""), "").trim()

    @JvmStatic
    fun extractForwarded(text: String): String? = if (text.startsWith(FORWARDED)) text.removePrefix(FORWARDED).trim() else null
}

/** The palette's glass look of the input bar (CallContext.borderBrush), drawn over the screen's backdrop. */
class BorderBrush(@JvmField val style: GlassStyle)

/** The palette's glass look of the recording overlay (R8's short name; CallContext.backgroundBrush). */
class dh1(@JvmField val style: GlassStyle)

/** The chat's glass surfaces: the input bar in its rounded shape over the backdrop (the glass itself is drawn as BackdropUtils does). */
object ChatGlass {
    @JvmStatic
    fun border(modifier: Modifier, backdrop: ChatPermission?, brush: BorderBrush, shape: androidx.compose.ui.graphics.Shape): ModifierRef =
        BackdropUtils.backdrop(modifier, null, brush.style, shape, null)

    @JvmStatic
    fun background(modifier: Modifier, backdrop: ChatPermission?, brush: dh1, shape: androidx.compose.ui.graphics.Shape, highlight: GlassHighlight?): ModifierRef =
        BackdropUtils.backdrop(modifier, null, brush.style, shape, highlight)
}

/** The 拍一拍 handlers the chat's message list provides to its avatars (ChatMentionContent's PatHandlers). */
@JvmField val LocalPatHandlers = androidx.compose.runtime.staticCompositionLocalOf<PatHandlers?> { null }
