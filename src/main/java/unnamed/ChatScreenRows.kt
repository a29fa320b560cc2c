package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/**
 * A message of the chat's list as the listed MessageItemContent draws it (it waits on pieces no file
 * holds: README "Left out"), by its role: a call's record (VoiceCallPanels.showCallStatus; a tap opens
 * its details), a tool's line for the user or a note (a tool's: a tap opens its details), 撤回's row (its text, else
 * 你撤回了一条消息), a pat line, the TA's secret-view request card, else the first commit's message row
 * (ChatMentionContent.MessageItem with its menu) with MessageItemContent's callbacks: 重新回答 on the
 * last reply while none runs, 删除, 多选, 撤回, 编辑, 引用, a reaction of the user's, 朗读; under it a
 * reply's 思考过程 (深度思考's reasoning). While
 * choosing, a tap chooses the message.
 */
object ChatRows {
    private fun act(block: () -> Unit): nd1 = object : nd1 {
        override fun invoke(): Any? = block().let { Unit }
    }

    private fun act1(block: (Any?) -> Unit): yd1 = object : yd1 {
        override fun invoke(p1: Any?): Any? = block(p1).let { Unit }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun Message(
        item: MessageItem, chatState: MutableState<Any?>, viewModel: ChatCallbacks, selectionMode: MutableState<Any?>, selectedIds: MutableState<Any?>,
        highlighted: MutableState<Any?>, callMessageId: MutableState<Any?>, toolMessageId: MutableState<Any?>, notice: MutableState<Any?>,
        readTag: String?, read: (ChatMessage) -> Unit,
    ) {
        val message = item.message
        val state = chatState.value as ChatUiState
        val chosen = message.id in (selectedIds.value as Set<Long>)
        val choose = {
            val ids = selectedIds.value as Set<Long>
            selectedIds.value = if (chosen) ids - message.id else ids + message.id
        }
        val choosing = selectionMode.value == true
        val line = Modifier.fillMaxWidth().padding(4.dp)
        when (message.role) {
            "call" -> VoiceCallPanels.showCallStatus(message, chosen, { if (choosing) choose() else callMessageId.value = message.id },
                Composer.wrap(currentComposer), 0)
            // A tool's row shows its line for the user (note); what the model got (content) stays out of the chat.
            "tool", "note" -> (if (message.role == "tool") message.note else message.content)?.let { text ->
                Text(text, line.clickable { if (choosing) choose() else if (message.role == "tool") toolMessageId.value = message.id })
            }
            "recalled" -> Text(message.content.takeUnless { it.isNullOrBlank() } ?: "你撤回了一条消息", line)
            "pat" -> {
                val pat = PatTextFormatter.decodeMessage(message.content)
                Text(if (pat != null) PatTextFormatter.buildQuoteText(pat, state.aiName ?: "TA") else message.content, line)
            }
            "request" -> ChatExtras.SecretRequest(message, state.aiName ?: "TA")
            else -> {
                val scope = rememberCoroutineScope()
                val member = if (state.isGroup) (state.groupMembers as List<ContactItem>).firstOrNull { it.id == message.senderCompanionId } else null
                val people = (state.groupMembers as List<ContactItem>).associate { it.id to ReactionPerson(it.name, it.avatar, it.name.take(1).ifEmpty { "TA" }) }
                val name = member?.name?.trim()?.ifEmpty { "TA" }
                // A quoted message: its sender and text above the bubble; a tap marks the quoted message.
                val quote = MessageJsonUtils.parseMessage(message.quote)
                val quoteLabel = quote?.let { ChatMentionContent.formatSenderLabel(chatState as up2<*>, it) }
                Box {
                    ChatMentionContent.MessageItem(
                        message, item.showFace, item.isLast && !state.replying,
                        act { viewModel.regenerate(message) },
                        act { scope.launch { notice.value = runCatching { viewModel.deleteSelected(setOf(message.id)); null }.getOrElse { it.message } } },
                        act { selectionMode.value = true; selectedIds.value = setOf(message.id) },
                        act { viewModel.recall(message) },
                        act { viewModel.edit(message) },
                        act1 { }, message.id in (state.transcribing as Set<Long>), readTag, act1 { }, act { },
                        quoteLabel, act { highlighted.value = quote?.id }, act { viewModel.setQuote(message) }, highlighted.value == message.id,
                        act1 { emoji -> viewModel.service.scope.launch { viewModel.service.react(message, emoji as String, null) } },
                        act1 { read(message) },
                        state.userAvatar, state.userName?.ifEmpty { null } ?: "我", state.userName, people,
                        member?.let { Face(it.avatar, it.name) }, name, member?.id, object : ce1 { override fun invoke(p1: Any?, p2: Any?): Any? = Unit }, member?.id,
                        Composer.wrap(currentComposer), 0,
                    )
                    if (choosing) Box(Modifier.matchParentSize().clickable { choose() })
                }
                // 深度思考's reasoning of a reply: 思考过程 opens it.
                message.reasoning?.takeIf { it.isNotBlank() }?.let { thinking ->
                    var open by remember(message.id) { mutableStateOf(false) }
                    Text(if (open) "收起思考过程" else "思考过程", line.clickable { open = !open })
                    if (open) Text(thinking, line)
                }
                if (choosing) Text(if (chosen) "✓ 已选" else "○ 选择", line.clickable { choose() })
            }
        }
    }

    /**
     * The chat's top row: the avatar (a tap opens the TA's page, a double tap is 拍一拍), the name (a tap:
     * its 备注), 群设置 (a group) or 对话, 记忆, 信 and 设置 through the screen's navigate callback.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun Top(state: ChatUiState, viewModel: ChatCallbacks, navigate: BinaryFunction, openPersona: BinaryFunction, profileOpen: MutableState<Any?>,
        open: androidx.compose.runtime.MutableState<String>) {
        val name = state.aiName?.trim().orEmpty().ifEmpty { "TA" }
        val groupOpen = remember { StateRef.of(false) }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(36.dp).background(Color(0xFFEDEDED), CircleShape)
                    .combinedClickable(onClick = { openPersona.invoke(state.companionId, null) }, onDoubleClick = { viewModel.pat() }),
                contentAlignment = Alignment.Center,
            ) { Text((if (state.isGroup) state.groupAvatarEmoji else state.aiAvatarEmoji)?.takeIf { it.isNotBlank() } ?: name.take(1), color = Color.Black) }
            Column(Modifier.weight(1f).padding(horizontal = 8.dp).clickable { profileOpen.value = true }) {
                Text(name)
                if (state.replying) Text("对方正在输入…")
            }
            val toggle = { key: String -> open.value = if (open.value == key) "" else key }
            if (state.isGroup) TextButton(onClick = { groupOpen.value = true }) { Text("群设置") }
            else TextButton(onClick = { toggle("conversations") }) { Text("对话") }
            if (!state.isGroup) TextButton(onClick = { toggle("memory") }) { Text("记忆") }
            TextButton(onClick = { navigate.invoke("letters", null) }) { Text("信") }
            TextButton(onClick = { navigate.invoke("app_settings", null) }) { Text("设置") }
        }
        val chatId = state.conversationId
        if (chatId != null && groupOpen.value) com.ixlavio.cleos.ai.GroupSettingsDialog(viewModel, chatId, groupOpen)
    }

    /**
     * 对话: the TA's conversations; a tap opens one; each has 重命名 (to the name typed above), 置顶
     * or 取消置顶, and 删除; 新对话 makes one.
     */
    @Composable
    @JvmStatic
    fun Conversations(viewModel: ChatCallbacks, companionId: Long, openId: Long?, close: () -> Unit) {
        val list by remember(companionId) { viewModel.conversations(companionId) }.collectAsState(emptyList())
        var title by remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(title, { title = it }, Modifier.weight(1f), label = { Text("新名字") })
                TextButton(onClick = { viewModel.newConversation(companionId); close() }) { Text("新对话") }
            }
            list.forEach { conversation ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        (if (conversation.pinned) "📌 " else "") + conversation.title + (if (conversation.id == openId) "（当前）" else ""),
                        Modifier.weight(1f).padding(6.dp).clickable { viewModel.show(conversation.id); close() },
                    )
                    TextButton(onClick = { scope.launch { viewModel.service.rename(conversation.id, title); title = "" } }) { Text("重命名") }
                    TextButton(onClick = { scope.launch { viewModel.service.setPinned(conversation.id, !conversation.pinned) } }) {
                        Text(if (conversation.pinned) "取消置顶" else "置顶")
                    }
                    TextButton(onClick = { scope.launch { viewModel.service.deleteConversation(conversation.id) } }) { Text("删除") }
                }
            }
        }
    }

    /**
     * The open chat takes the song requests of its conversation (request_song: SongRequestBus, whose
     * offer succeeds only while a chat waits) and plays each through the app's MusicPlayCommand: QQ
     * 音乐, else 酷狗音乐.
     */
    @Composable
    @JvmStatic
    fun SongRequests(services: AppServices, conversationId: Long?) {
        if (conversationId == null) return
        LaunchedEffect(conversationId) {
            val host = (services.momentsManager.tools as DateOwner).musicSkillHost
            // The wait blocks a thread of its own (never the screen's), interrupted when the chat goes.
            val waiter = Executors.newSingleThreadExecutor { Thread(it, "song-requests").apply { isDaemon = true } }.asCoroutineDispatcher()
            try {
                waitForSongs(host, conversationId, waiter)
            } finally {
                waiter.close()
            }
        }
    }

    private suspend fun CoroutineScope.waitForSongs(host: MusicHost, conversationId: Long, waiter: CoroutineDispatcher) {
        while (true) {
            val request = runInterruptible(waiter) { SongRequestBus.requests.take() }
            if (request.conversationId != conversationId) continue
            val song = SongRequest(request.title, request.artist)
            launch {
                val played = runCatching { host.playCommand.playSong(song) }.getOrNull()
                if (played == null) runCatching { host.pauseCommand.playSong(song) }
            }
        }
    }
}
