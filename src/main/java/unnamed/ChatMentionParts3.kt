package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.rounded.Build
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/*
 * ChatMentionContent's bubbles below its screen method (listed file; cmc1's part): a TA's secret view request
 * card, the thinking card, a tool-result list, the voice bubble, the copy button, a duration badge and a
 * two-slot dialog.
 */

/** The codec of a message's card (ChatMentionContent.renderMessageItem): a secret view request's JSON (SecretRequestCodec). */
class IconRegistry

object IconCatalog {
    @JvmField val REGISTRY = IconRegistry()

    /** The card a message's key holds, or null when it holds none (then nothing is drawn). */
    @JvmStatic
    fun find(key: String?): IconEntry? = key?.let { SecretRequestCodec.decode(it) }?.let { IconEntry(it) }
}

/** A decoded card: a TA's request to see a diary entry. */
class IconEntry(@JvmField val request: SecretViewRequest)

/**
 * Two bubble bodies under one name, by constructor: kind 0 a TA's secret view request (its words as ChatExtras'
 * SecretRequest; 给TA看 / 不给 hand true / false to onOptionClick), kind 1 the thinking card of a reply being
 * written (在想… or how long it thought; tapped open, the whole text).
 */
class BubbleContent private constructor(
    private val kind: Int, private val entry: IconEntry?, private val palette: CallContext, private val text: String,
    private val flag: Boolean, private val onOptionClick: Function1<Any?, Any?>?, private val elapsedMs: Long?, private val expanded: MutableState<Any?>?,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(entry: IconEntry, palette: CallContext, name: String, isUser: Boolean, onOptionClick: Function1<Any?, Any?>) :
        this(0, entry, palette, name, isUser, onOptionClick, null, null)

    constructor(label: String, palette: CallContext, noData: Boolean, elapsedMs: Long?, expanded: MutableState<Any?>) :
        this(1, null, palette, label, noData, null, elapsedMs, expanded)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        val textColor = Color(palette.text.toULong())
        val muted = Color(palette.muted.toULong())
        if (kind == 0) {
            val request = entry!!.request
            val from = text.trim().ifEmpty { "TA" }
            Text(from + "想看你的小秘密", color = textColor, fontSize = 15.sp)
            Text(java.time.LocalDate.ofEpochDay(request.day).toString() + " · " + request.title.ifBlank { "没有标题" }, color = muted, fontSize = 13.sp)
            if (request.reason.isNotBlank()) Text("「" + request.reason + "」", color = textColor, fontSize = 15.sp)
            when (request.status) {
                "declined" -> Text("没给" + from + "看", color = muted, fontSize = 13.sp)
                "granted" -> Text("给" + from + "看了", color = muted, fontSize = 13.sp)
                "pending" -> {
                    Row {
                        TextButton({ onOptionClick!!.invoke(true) }) { Text("给" + from + "看") }
                        TextButton({ onOptionClick!!.invoke(false) }) { Text("不给") }
                    }
                    Text("给看只是这一次，日记还是锁着的。", color = muted, fontSize = 12.sp)
                }
                else -> Text("这个小秘密已经不在了", color = muted, fontSize = 13.sp)
            }
        } else {
            val open = expanded!!.value as Boolean
            val seconds = (elapsedMs ?: 0L) / 1000L
            val status = when {
                elapsedMs == null -> "在想…"
                seconds < 1L -> "想了一下"
                seconds >= 60L && seconds % 60L != 0L -> "想了 " + seconds / 60L + " 分 " + seconds % 60L + " 秒"
                seconds >= 60L -> "想了 " + seconds / 60L + " 分钟"
                else -> "想了 $seconds 秒"
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(status, color = muted, fontSize = 13.sp)
                Text(if (open) "  收起" else "  展开", color = muted, fontSize = 12.sp)
            }
            if (open) Text(text.trim(), color = muted, fontSize = 13.sp)
            else if (flag) Text(text.trim().lines().takeLast(2).joinToString("\n"), color = muted, fontSize = 13.sp, maxLines = 2)
        }
    }
}

/** A tool-result list's header (ChatMentionContent's collapsible results): how many results, whether one failed, 展开/收起. */
class MessageListHeader(private val messages: List<*>, private val palette: CallContext, private val hasFailure: Boolean, private val tint: Long,
    private val expanded: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Icon(OptionIcons.defaultIcon(), null, Modifier.size(14.dp), tint = Color(palette.muted.toULong()))
            Text("用工具 · " + messages.size + " 次" + (if (hasFailure) " · 有出错" else ""),
                color = Color((if (hasFailure) palette.danger else palette.textSecondary).toULong()), fontSize = 13.sp)
            Text(if (expanded.value as Boolean) "收起" else "展开", color = Color(palette.muted.toULong()), fontSize = 12.sp)
        }
    }
}

/** A tool result's icon (core Rounded.Build). */
object OptionIcons {
    @JvmStatic
    fun defaultIcon(): ImageVector = androidx.compose.material.icons.Icons.Rounded.Build
}

/** A selectable option's card body (renderSelectableOption): its icon and text, in the danger colour for a failed result. */
class OptionContent(private val onClick: Function0<*>?, private val isError: Boolean, private val icon: ImageVector?, private val palette: CallContext,
    private val selected: Boolean, private val text: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        val color = Color((if (isError) palette.danger else if (selected) palette.accent else palette.text).toULong())
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            if (icon != null) Icon(icon, null, Modifier.size(14.dp), tint = color)
            Text(text, color = color, fontSize = 13.sp)
        }
    }
}

/** The long-text card's copy button content (复制). */
object StaticContents {
    @JvmField val COPY_BUTTON_CONTENT: Function2<Any?, Any?, Any?> = ChatListSingletons.TitleText("复制")
}

/** A duration badge's text (m:ss) on the palette's badge colour. */
class DurationBadgeContent(private val durationMs: Long, private val palette: CallContext) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        val seconds = durationMs / 1000L
        Text("%d:%02d".format(seconds / 60L, seconds % 60L), color = Color.White, fontSize = 12.sp)
    }
}

/** A dialog's two text slots (renderActionPanel: 0 its title, 1 its text). */
class DialogSpec(@JvmField val title: String, @JvmField val text: String)

/** A dialog's single button (kind 7: 知道了, the dismiss). */
class DialogButtonContent(private val kind: Int, private val onClick: Function0<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        TextButton({ onClick.invoke() }) { Text("知道了") }
    }
}

class DialogTextContent(private val spec: DialogSpec, private val slot: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        Text(if (slot == 0) spec.title else spec.text)
    }
}

/** A voice message's bubble body: ▶ or ❚❚, its length in seconds, and the caption (its transcript) under it. */
class VoiceBubbleContent(private val caption: String?, private val bubbleColor: Long, private val highlighted: Boolean, private val playing: Boolean,
    private val voice: MomentAction) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        val palette = chatPalette()
        val color = Color((if (highlighted) palette.accent else palette.text).toULong())
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(if (playing) "❚❚" else "▶", color = color)
            Text(((voice.durationMs + 999L) / 1000L).toString() + "″", color = color)
        }
        if (!caption.isNullOrBlank()) Text(caption, color = Color(palette.textSecondary.toULong()), fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
    }
}

/**
 * The recorder panel's upload (ChatMentionContent.launchRecordingUpload): the launched block that turns the clip into
 * text for the input (speechTranscriptionLambda, SpeechTranscriptionLambda.kt), in the argument order the line gives.
 */
class SpeechTranscriptionLambda(
    private val service: AppComponent, private val isSameConversation: Boolean, private val callbacks: ChatCallbacks,
    private val conversationId: Long?, private val focus: androidx.compose.ui.focus.FocusRequester,
    private val keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?, private val statusText: MutableState<String>,
    private val recording: MomentAction, private val inputText: MutableState<String>, private val panelOpen: MutableState<Any?>,
    private val busy: MutableState<Boolean>, unused: kotlin.coroutines.Continuation<*>?,
) : LaunchedBlock() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        speechTranscriptionLambda(service as AppServices, isSameConversation, callbacks, conversationId, focus, keyboard, statusText,
            recording, inputText, panelOpen, busy)
    }
}

/**
 * A recorded voice message sent (ChatMentionContent.finishRecording): the launched block that stores it with its
 * quote and has the TA answer (SendMessageCoroutine; the local id is the row's id until it is stored).
 */
class SendVoiceMessageTask(
    private val engine: com.ixlavio.cleos.ai.ChatRepository, private val conversationId: Long, private val localId: Long,
    private val recording: MomentAction, private val quote: QuoteInfo?, unused: kotlin.coroutines.Continuation<*>?,
) : LaunchedBlock() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        SendMessageCoroutine(engine, conversationId, localId, recording, quote).run()
    }
}

/**
 * AppServices.pendingUploads (ChatMentionContent.finishRecording): the clips of recordings that could not be sent (no
 * conversation open). This build keeps no queue to send them later, so their files leave the media folder.
 */
class PendingUploads(private val services: AppServices) : yd1 {
    override fun invoke(p1: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val names = (p1 as List<*>).map { it as String }
        services.scope.launch { services.repository.deleteFiles(names) }
        return Unit
    }
}
