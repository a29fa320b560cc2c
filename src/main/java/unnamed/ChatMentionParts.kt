package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * ChatMentionContent's own small lambdas and list items (listed file; written from its lines, cmc1's part of it:
 * the message list helpers, a message's row and menu, the input bar, the bubbles below the screen method).
 */

/** Runs a composable body in the code's (composer, changed) form. */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Any?, changed: Any?, body: @Composable () -> Unit): Any {
    (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    return Unit
}

/** The palette the chat's composables read (CallContext.LOCAL). */
@Composable
internal fun chatPalette(): CallContext = CallContext.LOCAL.real.current as CallContext

/** A run of proactive messages' mark on the chat list (buildChatItems: 自己想起来的), at its oldest message's time. */
data class WokeAt(@JvmField val timestamp: Long) : KeyedValue2 {
    override fun getKey(): Any = "woke$timestamp"
}

/** The time divider between messages further apart than the gap window (buildChatItems), at the later message's time. */
data class TimeDivider(@JvmField val timestamp: Long) : KeyedValue2 {
    override fun getKey(): Any = "time$timestamp"
}

/** A dialog's 确定 (ChatMentionContent.MessageTimeHeader): the picked value of [state] to [onPick]. */
class OnceEffect(private val onPick: yd1, private val state: up2<Any?>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        TextButton({ onPick.invoke(state.value) }) { Text("确定") }
    }
}

/** A chat dialog's 取消 (kinds 4 the pick dialog, 6 the member dialog): [onDismiss]. */
class LambdaHolder(private val kind: Int, private val onDismiss: nd1) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        TextButton({ onDismiss.invoke() }) { Text("取消") }
    }
}

/** The titles of ChatMentionContent's list dialogs. */
object ChatListSingletons {
    @JvmField val timePickerTitle: Function2<Any?, Any?, Any?> = TitleText("选择角色")
    @JvmField val selectionTitle: Function2<Any?, Any?, Any?> = TitleText("群成员")

    class TitleText(private val text: String) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) { Text(text) }
    }
}

/** The pick dialog's body (MessageTimeHeader): one radio row a TA of [items], [state] the picked id. */
class ScopedContent(private val initial: Long, private val state: up2<Any?>, private val items: List<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        Column(Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
            for (item in items) {
                val id = if (item is CompanionEntity) item.id else (item as? Number)?.toLong() ?: continue
                val name = if (item is CompanionEntity) item.name else id.toString()
                Row(Modifier.fillMaxWidth().clickable { state.value = id }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(state.value == id, { state.value = id })
                    Text(name)
                }
            }
        }
    }
}

/** The member dialog's 保存 (ChatMentionContent.SelectionBar): the picked ids to [onSave]; a group keeps two TAs at least. */
class MemberSaveButton(private val kind: Int, private val onSave: yd1, private val picked: up2<Any?>, private val current: Set<*>, private val unused: Boolean) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        val ids = picked.value as Set<*>
        TextButton({ onSave.invoke(ids) }, enabled = ids.size >= 2 && ids != current) { Text("保存") }
    }
}

/** A text part of a message's live entry (ChatMentionContent.MessageBody), in the bubble's text colour. */
class EntryRenderer(private val kind: Int, private val segment: TextSegment) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        Text(segment.text, color = Color(chatPalette().text.toULong()))
    }
}

/** A text segment's text (copy and read aloud join a message's text parts). */
class TextSelector(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(segment: Any?): Any? = (segment as TextSegment).text
}

/** Keeps the bubble's top, height and the window's height, where the message menu is placed (onGloballyPositioned). */
class ActionWrapper(private val top: q03, private val height: q03, private val rootHeight: q03, private val kind: Int) : yd1 {
    override fun invoke(p1: Any?): Any {
        val coordinates = p1 as LayoutCoordinates
        var root = coordinates
        while (root.parentLayoutCoordinates != null) root = root.parentLayoutCoordinates!!
        top.h(coordinates.positionInRoot().y.toInt())
        height.h(coordinates.size.height)
        rootHeight.h(root.size.height)
        return Unit
    }
}

/** A tap on a group message's sender name: @ that TA (onMention(id, name)). */
class MentionClick(private val kind: Int, private val onMention: ce1, private val id: Long?, private val name: String?, private val unused: Boolean) : nd1 {
    override fun invoke(): Any {
        onMention.invoke(id, name)
        return Unit
    }
}

/** A click that does nothing (a text bubble's tap; its long press opens the menu). */
class ZeroLambda(private val kind: Int) : nd1 {
    override fun invoke(): Any = Unit
}

/** A text part of a message in its bubble, in the palette's text colour (selectable text is the long-text card's). */
class MessageLambda(private val kind: Int, private val segment: TextSegment, private val senderId: Long?, private val isUser: Boolean) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        Text(segment.text, color = Color(chatPalette().text.toULong()))
    }
}

/** A forwarded chat record's bubble (【合并转发的聊天记录】): its title and the first lines of the record; a tap opens it. */
class ForwardedRecordContent(private val isUser: Boolean, private val senderId: Long?, private val message: ChatMessage, private val colors: CallContext) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        // The record's text (ChatRecordMerger): the marker line, "title · n 条", then each message's sender line and text.
        val lines = message.content.lines().filter { it.isNotBlank() }
        Text(lines.getOrNull(1) ?: "", color = Color(colors.text.toULong()))
        for (line in lines.drop(2).take(4)) Text(line, color = Color(colors.textSecondary.toULong()), fontSize = 13.sp, maxLines = 1)
        Text("聊天记录", color = Color(colors.muted.toULong()), fontSize = 11.sp)
    }
}

/**
 * A record dialog's slots over its flag: kind 9 the forwarded record's 关闭 (the dialog's flag false); a call record's
 * (VoiceCallPanels.showMessageActions, the flag = 删除 asked) 15 its dismiss button (删除 asks first, 取消 takes it
 * back) and 16 its title.
 */
class SheetActionLambda(private val flag: MutableState<Any?>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        when (kind) {
            15 -> if (flag.value == true) TextButton({ flag.value = false }) { Text("取消") }
                else TextButton({ flag.value = true }) { Text("删除") }
            16 -> Text(if (flag.value == true) "删除这条通话记录？" else "通话记录")
            else -> TextButton({ flag.value = false }) { Text("关闭") }
        }
    }
}

/** The record dialog's body (kind 4): the whole forwarded record, scrollable. */
class DialogTextLambda(private val kind: Int, private val message: ChatMessage) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        Column(Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) { Text(message.content) }
    }
}

/**
 * 收藏 of one message from its menu: the menu closes, the message is kept as a copy in the favorites (the
 * sender's name: 我 or the TA's) and a toast says so.
 */
class FavoriteAction(
    private val scope: CoroutineScope, private val menu: up2<Any?>, private val component: AppComponent, private val message: ChatMessage,
    private val isUser: Boolean, private val senderName: String?, private val context: Context,
) : nd1 {
    override fun invoke(): Any {
        menu.value = false
        val services = component as AppServices
        scope.launch {
            // A one-to-one chat names no sender on the row: the conversation's TA is the author.
            val taName = senderName ?: (services.database.getConversationDao().getById(message.conversationId) as ConversationEntity?)
                ?.let { (services.database.getCompanionDao().findById(it.companionId) as CompanionEntity?)?.name }
            val author = if (isUser) "我" else taName?.trim().orEmpty().ifEmpty { "TA" }
            val saved = SavedMessage(sourceId = message.id, sourceConversationId = message.conversationId, author = author, text = message.content, audioFile = message.audio)
            services.sessionManager.edit { MomentsSnapshot.copy(it, null, null, null, ArrayList(it.savedMessages + saved), 0x0e) }
            Toast.makeText(context, "已收藏", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}

/** The message menu's reaction bar (ListActionLambda 11): the message's reactions' emoji palette; a pick reacts and closes the menu. */
class ListActionLambda(private val reactions: List<*>, private val onReaction: yd1, private val menu: up2<Any?>, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
            for (emoji in EmojiPalette.baseEmojis.map { it.toString() }) {
                Text(emoji, fontSize = 22.sp, modifier = Modifier.clickable { menu.value = false; onReaction.invoke(emoji) }.padding(6.dp))
            }
        }
    }
}

/**
 * ChatMentionContent.insertMention's steps (the listed file can't be called from the build): the text up to the @
 * gets "@name ", a member goes to onMentionSelect, focus returns to the field; nothing when no mention is open.
 */
internal fun insertMention(atIndex: Int, onTextChange: SuspendFunction1, text: String, onMentionSelect: Function2<Any?, Any?, Any?>,
    focusRequester: androidx.compose.ui.focus.FocusRequester, name: String, id: Long?) {
    if (atIndex < 0) return
    onTextChange.invoke(text.substring(0, atIndex) + "@" + name + " ")
    if (id != null) onMentionSelect.invoke(id, name)
    FocusRequests.request(focusRequester)
}

/** A member in the mention list: @ its name, and the member handed to onMentionSelect. */
class MentionContactClick(private val contact: ContactItem, private val atIndex: Int, private val onTextChange: SuspendFunction1, private val text: String,
    private val onMentionSelect: Function2<Any?, Any?, Any?>, private val focusRequester: androidx.compose.ui.focus.FocusRequester) : ValueSupplier {
    override fun invoke(): Any {
        insertMention(atIndex, onTextChange, text, onMentionSelect, focusRequester, contact.name, contact.id)
        return Unit
    }
}

/** The input's @ button (kind 9): an @ appended to the text, which opens the mention list; focus back to the field. */
class MentionTriggerClick(private val text: String, private val onTextChange: SuspendFunction1, private val focusRequester: androidx.compose.ui.focus.FocusRequester,
    private val kind: Int, private val unused: Byte) : ValueSupplier {
    override fun invoke(): Any {
        onTextChange.invoke("$text@")
        FocusRequests.request(focusRequester)
        return Unit
    }
}
