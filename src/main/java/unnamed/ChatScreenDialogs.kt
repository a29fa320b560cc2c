package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.GroupSettingsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The chat screen's scaffold, bars, dialogs and their buttons and actions
 * (ChatMentionContent.ChatScreenContent), written from its lines: what each captures and where its
 * value goes. The words of dialogs whose text the first commit does not hold are plain ones.
 */

@Suppress("UNCHECKED_CAST")
private fun st(value: Any?) = value as MutableState<Any?>

private fun chat(chatState: Any?) = st(chatState).value as ChatUiState

/** Calls a composable body from a code block's (composer, changed) arguments. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, changed: Any?, body: @Composable () -> Unit): Any? {
    (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    return Unit
}

/** A block the code passes as a composable slot ({@code () -> Unit}): [Content] is its body. */
abstract class DialogSlot : BinaryFunction {
    @Composable
    abstract fun Content()

    override fun invoke(first: Any?, second: Any?): Any? = compose(first, second) { Content() }
}

/** Runs a code block (ValueSupplier, Function0) or a composable holder's (composer, changed) invoke. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun slot(block: Any?) {
    (block as Function2<Any?, Any?, Any?>).invoke(Composer.wrap(currentComposer), 0)
}

@Suppress("UNCHECKED_CAST")
private fun run(block: Any?) {
    (block as Function0<Any?>).invoke()
}

/** The conversations the chosen messages can be forwarded to: each with the label the picker shows. */
class ForwardTarget(@JvmField val id: Long, @JvmField val label: String)

object ForwardTargets {
    @Suppress("UNCHECKED_CAST")
    suspend fun load(service: com.ixlavio.cleos.ai.ChatRepository): List<ForwardTarget> {
        val dao = service.database
        val all = (dao.getConversationDao().observeAll() as Flow<List<ConversationEntity>>).first()
        val names = (dao.getCompanionDao().getAll() as List<CompanionEntity>).associate { it.id to it.name }
        return all.map { ForwardTarget(it.id, if (it.isGroup) it.title else (names[it.companionId] ?: "TA") + " · " + it.title) }
    }
}

/**
 * The chat's layout: a box of the content (the first commit's PlaybackPanel: the message list, its items kept 64 dp
 * clear of the top and clear of the bottom bar's measured height, which the bar reports to the panel's counter), the
 * written rows under the top bar (ChatTop: where they reach further down than the 64 dp, the content starts lower), and
 * over them the bars (ChatScreenContent: the top bar, the banner, the input or 多选 bar and the recorder panel, each
 * placed in the box by its alignment), given the glass backdrop they draw on.
 */
object ChatLayouts {
    @Composable
    @JvmStatic
    fun scaffold(modifier: Modifier?, bars: ComposableLambda5, content: ComposableLambda5) {
        val backdrop = remember { ChatPermission() }
        val panel = content.block() as? PlaybackPanel
        val density = LocalDensity.current
        val topHeight = remember { mutableIntStateOf(0) }
        Box((modifier ?: Modifier).fillMaxSize()) {
            val top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 56.dp
            val read = if (panel != null) {
                val background = Color(panel.sheetState.background.toULong())
                var rows: (ChatMessage) -> Unit = {}
                Box(Modifier.align(Alignment.TopCenter).padding(top = top).zIndex(1f).fillMaxWidth().background(background).onSizeChanged { topHeight.intValue = it.height }) {
                    rows = ChatTop.Rows(panel)
                }
                rows
            } else { _: ChatMessage -> }
            val below = (top + with(density) { topHeight.intValue.toDp() } - 64.dp).coerceAtLeast(0.dp)
            CompositionLocalProvider(ChatTop.LocalRead provides read) {
                Box(Modifier.fillMaxSize().padding(top = below)) { content.invoke(this, Composer.wrap(currentComposer), 0) }
            }
            bars.invoke(this, backdrop, Composer.wrap(currentComposer), 0)
        }
    }

    /** 群设置 of the open group (GroupSettingsDialog). */
    @Composable
    @JvmStatic
    fun groupEditDialog(state: ChatUiState, onEdit: EditCallback, onDismiss: ValueSupplier) {
        val id = state.conversationId ?: return
        GroupSettingsDialog(onEdit.callbacks, id, onEdit.open)
    }
}

/** What the group edit dialog edits through: the chat's view model and the flag that shows it. */
interface EditCallback {
    val callbacks: ChatCallbacks
    val open: MutableState<Boolean>
}

class GroupEditAction(private val viewModel: ChatCallbacks, private val groupEditOpen: MutableState<Any?>) : EditCallback {
    override val callbacks: ChatCallbacks get() = viewModel

    @Suppress("UNCHECKED_CAST")
    override val open: MutableState<Boolean> get() = groupEditOpen as MutableState<Boolean>
}

/** A function of three arguments (the member dialog's pick). */
interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?>

/** 合并转发 (kind 0) or 逐条转发 (1) chosen: the confirmation closes and the conversation picker opens. */
class ConfirmAction(private val merged: MutableState<Any?>, private val confirmOpen: MutableState<Any?>, private val pickerOpen: MutableState<Any?>,
    private val kind: Int) : ValueSupplier {
    override fun getValue2(): Any? {
        merged.value = kind == 0
        confirmOpen.value = false
        pickerOpen.value = true
        return Unit
    }
}

/** The end of a selection's work: 多选 ends and its dialogs close. */
private fun endSelection(mode: MutableState<Any?>, selected: MutableState<Any?>, vararg dialogs: MutableState<Any?>) {
    mode.value = false
    selected.value = emptySet<Long>()
    for (dialog in dialogs) dialog.value = false
}

/** A conversation picked to forward the chosen messages to (its id and label). */
class SelectionPickAction(private val scope: CoroutineScope, private val busy: MutableState<Any?>, private val pickerOpen: MutableState<Any?>,
    private val chatState: MutableState<Any?>, private val selected: MutableState<Any?>, private val merged: MutableState<Any?>,
    private val services: AppServices, private val notice: MutableState<Any?>, private val mode: MutableState<Any?>,
    private val dialogOpen: MutableState<Any?>, private val confirmOpen: MutableState<Any?>) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val id = chat(chatState).conversationId ?: return Unit
        if (busy.value == true) return Unit
        val target = first as Long
        @Suppress("UNCHECKED_CAST")
        val ids = selected.value as Set<Long>
        busy.value = true
        scope.launch {
            val service = services.momentsManager
            @Suppress("UNCHECKED_CAST")
            val names = (service.database.getCompanionDao().getAll() as List<CompanionEntity>).associate { it.id to it.name }
            val name = chat(chatState).aiName?.trim().orEmpty().ifEmpty { "TA" }
            notice.value = runCatching { "已转发 ${MessageForwarder.forwardMessages(service, id, target, ids, merged.value == true, names, "和$name")} 条消息" }
                .getOrElse { it.message ?: "转发失败" }
            busy.value = false
            endSelection(mode, selected, pickerOpen, dialogOpen, confirmOpen)
        }
        return Unit
    }
}

/** 删除 of the selection dialog: the chosen messages are deleted, 多选 ends. */
class SelectionDialogBody(private val chatState: MutableState<Any?>, private val selected: MutableState<Any?>, private val scope: CoroutineScope,
    private val services: AppServices, private val mode: MutableState<Any?>, private val busy: MutableState<Any?>,
    private val dialogOpen: MutableState<Any?>, private val notice: MutableState<Any?>, private val confirmOpen: MutableState<Any?>,
    private val pickerOpen: MutableState<Any?>, private val focus: FocusManager) : DialogSlot() {
    @Composable
    override fun Content() {
        TextButton(onClick = {
            val id = chat(chatState).conversationId
            if (id != null && busy.value != true) {
                @Suppress("UNCHECKED_CAST")
                val ids = selected.value as Set<Long>
                busy.value = true
                focus.clearFocus()
                scope.launch {
                    notice.value = runCatching { "已删除 ${MessageForwarder.deleteMessages(services.momentsManager, id, ids)} 条消息" }.getOrElse { it.message }
                    busy.value = false
                    endSelection(mode, selected, dialogOpen, confirmOpen, pickerOpen)
                }
            }
        }) { Text(if (busy.value == true) "删除中…" else "删除") }
    }
}

/**
 * The dialogs' plain buttons and texts: 8, 11, 13 取消 (the flag false), 14 取消 (the pending call
 * null), 10 the selection dialog's title (its count), 12 the microphone dialog's text, 15 the
 * selection dialog's text, 16 the microphone dialog's title.
 */
class DialogButton(private val state: Any?, private val kind: Int) : DialogSlot() {
    @Composable
    override fun Content() {
        when (kind) {
            10 -> Text("删除已选的 ${(st(state).value as Set<*>).size} 条消息？")
            12 -> Text("按住说话要用到话筒，请在系统设置里允许 Cleos 使用麦克风。")
            15 -> Text("删除后无法恢复。")
            16 -> Text("需要麦克风权限")
            else -> TextButton(onClick = { st(state).value = if (kind == 14) null else false }) { Text("取消") }
        }
    }
}

/** The dialogs' fixed slots. */
object StaticContent {
    @JvmField val selectionText = ComposableLambda5(DialogButton(null, 15), false, 0x5e1ec7)
    @JvmField val resetTitle = ComposableLambda5(DialogButton(null, 16), false, 0x5e1ec8)
}

/**
 * A dialog's confirm that goes elsewhere through the screen's navigate callback: 2 去设置 (the
 * app's system settings, for the microphone), 3 去设置 (the TA's model page, to connect it).
 */
class DialogConfirmButton(private val navigate: BinaryFunction, private val open: MutableState<Any?>, private val kind: Int) : DialogSlot() {
    @Composable
    override fun Content() {
        TextButton(onClick = {
            open.value = false
            navigate.invoke(if (kind == 2) "app_settings" else "model", null)
        }) { Text("去设置") }
    }
}

/** The partner dialog's title (3) and text (4): the TA has no model connected yet. */
class DialogText(private val kind: Int, private val partnerName: String) : DialogSlot() {
    @Composable
    override fun Content() {
        if (kind == 3) Text("$partnerName 还没有接上模型") else Text("先在设置 → 模型里为 $partnerName 填好服务地址和 Key，才能和 TA 聊天。")
    }
}

/** 接听 a call the TA asked for: the call opens through the navigate callback. */
class CallConfirmButton(private val kind: Int, private val navigate: BinaryFunction, private val call: PendingCall, private val pending: MutableState<Any?>,
    private val video: Boolean) : DialogSlot() {
    @Composable
    override fun Content() {
        TextButton(onClick = {
            pending.value = null
            navigate.invoke("call", call.video || video)
        }) { Text("接听") }
    }
}

/** A call's title (0) and text (1). */
class CallDialogText(private val call: PendingCall, private val partnerName: String, private val kind: Int) : DialogSlot() {
    @Composable
    override fun Content() {
        if (kind == 0) Text(partnerName + if (call.video) " 邀请你视频通话" else " 邀请你语音通话")
        else Text(call.reason?.takeIf { it.isNotBlank() } ?: "现在接听吗？")
    }
}

/** The member dialog's refresh (kind 3): the timeline's counters are read again. */
class MemberDialogDismiss(private val scope: CoroutineScope, private val busy: MutableState<Any?>, private val timeline: androidx.compose.runtime.State<*>,
    private val services: AppServices, private val notice: MutableState<Any?>, kind: Int) : ValueSupplier {
    override fun getValue2(): Any? {
        busy.value = false
        return Unit
    }
}

/** A member picked in the member dialog: 拍一拍 them (PAT), or @ them in the input (MENTION, the notice says so). */
class MemberDialogAction(private val scope: CoroutineScope, private val chatState: MutableState<Any?>, private val busy: MutableState<Any?>,
    private val services: AppServices, private val mode: MemberDialogMode, private val dialog: MutableState<Any?>,
    private val scrollIndex: AttemptCounter, private val notice: MutableState<Any?>) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val member = p1 as ContactItem
        val id = chat(chatState).conversationId ?: return Unit
        busy.value = true
        scope.launch {
            if (mode == MemberDialogMode.PAT) services.momentsManager.pat(id, "ai", member.id) else notice.value = "@" + member.name
            busy.value = false
            dialog.value = null
            scrollIndex.set(1)
        }
        return Unit
    }
}

/** A call record's dialog action: the call's record is deleted with its parts, the dialog closes. */
class CallDismissAction(private val viewModel: ChatCallbacks, private val callId: Long, private val callMessage: MutableState<Any?>) : ValueSupplier {
    override fun getValue2(): Any? {
        callMessage.value = null
        viewModel.service.scope.launch { viewModel.deleteSelected(setOf(callId)) }
        return Unit
    }
}

/** The report result's action (kind 12): the reported message is deleted from the chat, the dialog closes. */
class ReportAction(private val viewModel: ChatCallbacks, private val result: ReportResult, private val state: MutableState<Any?>, kind: Int) : ValueSupplier {
    override fun getValue2(): Any? {
        state.value = null
        viewModel.delete(result.messageId)
        return Unit
    }
}

object SelectionDialogs {
    /** 转发: merged (合并转发) or one by one (逐条转发). */
    @Composable
    @JvmStatic
    fun clearConfirmDialog(onConfirm: ValueSupplier, onAlternate: ValueSupplier, onClose: ValueSupplier) {
        AlertDialog(
            onDismissRequest = { run(onClose) },
            confirmButton = { TextButton(onClick = { run(onConfirm) }) { Text("合并转发") } },
            dismissButton = { TextButton(onClick = { run(onAlternate) }) { Text("逐条转发") } },
            title = { Text("转发") },
        )
    }

    /** 转发 N 条消息到: the other conversations; a tap picks one. */
    @Composable
    @JvmStatic
    fun pickerDialog(items: List<*>, chatId: Long, count: Int, onPick: BinaryFunction, onClose: ValueSupplier) {
        AlertDialog(
            onDismissRequest = { run(onClose) },
            confirmButton = { TextButton(onClick = { run(onClose) }) { Text("取消") } },
            title = { Text("转发 $count 条消息到") },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    for (target in items.filterIsInstance<ForwardTarget>().filter { it.id != chatId }) {
                        Text(target.label, Modifier.fillMaxWidth().clickable { onPick.invoke(target.id, target.label) }.padding(8.dp))
                    }
                }
            },
        )
    }
}

object MessageDialogs {
    /** A message opened: its time, its text (editable for the chat's own text), 保存 and 关闭. */
    @Composable
    @JvmStatic
    fun show(message: ChatMessage, text: String?, editable: Boolean, subtitle: String?, onEdit: BinaryFunction, onConfirm: ValueSupplier,
        onDismiss: ValueSupplier) {
        AlertDialog(
            onDismissRequest = { run(onDismiss) },
            confirmButton = { if (editable) TextButton(onClick = { run(onConfirm) }) { Text("保存") } },
            dismissButton = { TextButton(onClick = { run(onDismiss) }) { Text("关闭") } },
            title = { Text(subtitle ?: "消息") },
            text = {
                if (editable) OutlinedTextField(text.orEmpty(), { onEdit.invoke(message, it) }, Modifier.fillMaxWidth())
                else Text(text ?: message.content, Modifier.verticalScroll(rememberScrollState()))
            },
        )
    }
}

object ReportDialogs {
    /** 举报 a message: its preview, the reason typed, 提交. */
    @Composable
    @JvmStatic
    fun reportDialog(target: ReportTarget, subtitle: String?, onSubmit: EffectBlock, onClose: ValueSupplier) {
        val reason = remember(target) { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        AlertDialog(
            onDismissRequest = { run(onClose) },
            confirmButton = {
                TextButton(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    val submit = onSubmit as suspend (String) -> Unit
                    scope.launch { submit(reason.value) }
                }, enabled = reason.value.isNotBlank()) { Text("提交") }
            },
            dismissButton = { TextButton(onClick = { run(onClose) }) { Text("取消") } },
            title = { Text("举报") },
            text = {
                Column {
                    if (!subtitle.isNullOrBlank()) Text("「$subtitle」")
                    OutlinedTextField(reason.value, { reason.value = it }, Modifier.fillMaxWidth(), label = { Text("原因") })
                }
            },
        )
    }

    /** A report's outcome, with its action (删除这条消息) and 知道了. */
    @Composable
    @JvmStatic
    fun resultDialog(result: ReportResult, onAction: ValueSupplier, onClose: ValueSupplier) {
        AlertDialog(
            onDismissRequest = { run(onClose) },
            confirmButton = { TextButton(onClick = { run(onClose) }) { Text("知道了") } },
            dismissButton = { if (result.ok) TextButton(onClick = { run(onAction) }) { Text("删除这条消息") } },
            title = { Text("举报") },
            text = { Text(result.message) },
        )
    }
}

/** The chat's dialogs that ChatMentionContent calls by its own name. */
object ChatScreenDialogs {
    /** 位置: the location picker (MapPicker), its pick sent by [onSend] (LocationSendAction). */
    @Composable
    @JvmStatic
    fun locationDialog(onDismiss: ValueSupplier, onSend: BinaryFunction) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val own = remember { AttemptCounter(0) }
        MapPicker.Picker(services, onDismiss, onSend as SuspendFunction1, (onSend as? ViewModelResultHandler)?.attempts ?: own)
    }

    /** The chat's members (a one-on-one chat: the TA): a tap on one does the dialog's [mode]. */
    @Composable
    @JvmStatic
    fun memberDialog(mode: MemberDialogMode, members: List<*>, isGroup: Boolean, count: Long, loading: Boolean, onDismiss: ValueSupplier,
        onClose: ValueSupplier, onAction: ThreeArgFunction) {
        AlertDialog(
            onDismissRequest = { run(onClose) },
            confirmButton = { TextButton(onClick = { run(onClose) }) { Text("关闭") } },
            title = { Text(if (mode == MemberDialogMode.PAT) "拍一拍" else "@ 提到") },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    if (loading) Text("加载中…")
                    if (isGroup) Text("群成员 ${members.size} 位" + if (count > 0) " · 共 $count 次" else "")
                    for (member in members.filterIsInstance<ContactItem>()) {
                        Text(member.name, Modifier.fillMaxWidth().clickable { onAction.invoke(member, mode, isGroup) }.padding(8.dp))
                    }
                }
            },
        )
    }

    /** The chat's info: what the notices and marks in the chat mean. */
    @Composable
    @JvmStatic
    fun infoDialog(onDismiss: ValueSupplier) {
        AlertDialog(
            onDismissRequest = { run(onDismiss) },
            confirmButton = { TextButton(onClick = { run(onDismiss) }) { Text("知道了") } },
            title = { Text("聊天") },
            text = { Text("长按消息可以引用、复制、收藏、删除或多选；双击 TA 的头像可以拍一拍。") },
        )
    }

    /** Shares a note with the TA: a tap on a title hands it to [onShare] with the TA's id. */
    @Composable
    @JvmStatic
    fun noteShareDialog(titles: List<*>, partnerId: Long, onShare: BinaryFunction, onDismiss: ValueSupplier) {
        titleListDialog("分享笔记", titles, onDismiss) { onShare.invoke(it, partnerId) }
    }

    /** Shares a note with the group's members. */
    @Composable
    @JvmStatic
    fun groupNoteDialog(titles: List<*>, memberIds: Set<*>, onShare: BinaryFunction, onDismiss: ValueSupplier) {
        titleListDialog("分享笔记到群", titles, onDismiss) { onShare.invoke(it, memberIds) }
    }

    @Composable
    private fun titleListDialog(title: String, titles: List<*>, onDismiss: ValueSupplier, pick: (Any?) -> Unit) {
        AlertDialog(
            onDismissRequest = { run(onDismiss) },
            confirmButton = { TextButton(onClick = { run(onDismiss) }) { Text("取消") } },
            title = { Text(title) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    if (titles.isEmpty()) Text("还没有笔记")
                    for (item in titles) Text(item.toString(), Modifier.fillMaxWidth().clickable { pick(item) }.padding(8.dp))
                }
            },
        )
    }

    /** A call's record: its text and the messages said during it, by who said them. */
    @Composable
    @JvmStatic
    fun callDetailsDialog(call: ChatMessage, parts: List<*>, partnerLabel: String, userLabel: String, onAction: ValueSupplier,
        onClose: ValueSupplier) {
        AlertDialog(
            onDismissRequest = { run(onClose) },
            confirmButton = { TextButton(onClick = { run(onClose) }) { Text("关闭") } },
            dismissButton = { TextButton(onClick = { run(onAction) }) { Text("删除") } },
            title = { Text(VoiceCall.recordText(call.content)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    for (part in parts.filterIsInstance<ChatMessage>()) Text((if (part.role == "user") userLabel else partnerLabel) + "：" + part.content)
                }
            },
        )
    }

    /** A tool result's call: the one with its id among the calls of the messages before it. */
    @JvmStatic
    fun toolDetails(messages: List<*>, result: ChatMessage): ToolCallDetails {
        val call = messages.filterIsInstance<ChatMessage>().filter { it.createdAt <= result.createdAt }
            .flatMap { ToolCallCodec.decode(it.toolCalls) }.lastOrNull { it.id == result.toolCallId }
        return ToolCallDetails(call?.name ?: result.toolCallId ?: "工具", call?.arguments.orEmpty(), result.note ?: result.content)
    }

    /** While the chat shows, a newest message that ends in an error is told through [onNotice]. */
    @Composable
    @JvmStatic
    fun observeChat(conversationId: Long?, selected: Boolean, onNotice: BinaryFunction) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        androidx.compose.runtime.LaunchedEffect(conversationId, selected) {
            if (conversationId == null || !selected) return@LaunchedEffect
            var told: Long? = null
            @Suppress("UNCHECKED_CAST")
            (services.momentsManager.messages(conversationId) as Flow<List<ChatMessage>>).collect { messages ->
                val last = messages.lastOrNull() ?: return@collect
                if (last.error != null && last.id != told) {
                    if (told != null || last.createdAt > System.currentTimeMillis() - 60_000) onNotice.invoke("出错了：" + last.error, null)
                    told = last.id
                }
            }
        }
    }

    /** A tool call's name, arguments and result. */
    @Composable
    @JvmStatic
    fun toolCallDialog(details: ToolCallDetails, onClose: ValueSupplier) {
        AlertDialog(
            onDismissRequest = { run(onClose) },
            confirmButton = { TextButton(onClick = { run(onClose) }) { Text("关闭") } },
            title = { Text(details.name) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    Text("参数：" + details.arguments)
                    Text("结果：" + details.result)
                }
            },
        )
    }

    /** The TA's 备注: its name and the remark typed; 保存 hands the remark to [onSave]. */
    @Composable
    @JvmStatic
    fun profileDialog(onClose: ValueSupplier, onSave: BinaryFunction, partnerName: String?, partnerRemark: String?) {
        val remark = remember { mutableStateOf(partnerRemark.orEmpty()) }
        AlertDialog(
            onDismissRequest = { run(onClose) },
            confirmButton = { TextButton(onClick = { onSave.invoke(remark.value.trim(), partnerName) }) { Text("保存") } },
            dismissButton = { TextButton(onClick = { run(onClose) }) { Text("取消") } },
            title = { Text(partnerName ?: "TA") },
            text = { OutlinedTextField(remark.value, { remark.value = it }, Modifier.fillMaxWidth(), label = { Text("备注") }) },
        )
    }
}
