package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
 * The chat list's entries drawn by the first commit's MessageItemContent (a message by its role, a tool group, the
 * time between messages, the 自己想起来的 mark, the recap mark), given the written screen's states; under a reply,
 * 深度思考's reasoning (思考过程), and the recap when its mark is tapped. Also the list's live reply, top row,
 * conversations and song requests.
 */
object ChatRows {
    private fun act1(block: (Any?) -> Unit): yd1 = object : yd1 {
        override fun invoke(p1: Any?): Any? = block(p1).let { Unit }
    }

    /** Entry [index] of [items] through MessageItemContent: [read] is ReadAloud.Bar's reader, whose states its 朗读 and voice cards share. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun Message(
        itemScope: LazyItemScope, items: List<*>, index: Int, chatState: MutableState<Any?>, viewModel: ChatCallbacks, selectionMode: MutableState<Any?>,
        selectedIds: MutableState<Any?>, highlighted: MutableState<Any?>, callMessageId: MutableState<Any?>, toolMessageId: MutableState<Any?>,
        read: (ChatMessage) -> Unit, listState: LazyListState, inputText: MutableState<Any?>, inputFocus: FocusRequester?,
    ) {
        val reader = read as ReadAloud.Reader
        val keyboard = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        val spare = remember { List(5) { StateRef.of<Any?>(null) } }
        val (edit, recapOpen, request, user, mentioned) = spare
        val chosen = HashSet(selectedIds.value as Set<Long>)
        val content = MessageItemContent(
            items, reader.scope, chatState as up2<Any?>, reader.services, chosen, viewModel, edit, reader.error as up2<Any?>, recapOpen,
            toolMessageId as up2<Any?>, callMessageId as up2<Any?>, selectedIds as up2<Any?>, selectionMode as up2<Any?>, request, user,
            ActionHandler2(null), reader.jobs, reader.players, act1 { }, reader.scope, reader.settings as up2<Any?>, items,
            remember(listState) { ResourceProvider(listState) }, remember(keyboard) { Lifecycler(keyboard) }, context, inputText as up2<Any?>,
            mentioned, reader.key as up2<Any?>, highlighted as up2<Any?>, inputFocus, reader.notReady as up2<Any?>,
        )
        // A new lambda each time, as the first commit's list makes it: the content skips only when it and its scope and index are unchanged.
        ComposableLambda5(content, true, 802480018).invoke(itemScope, index, currentComposer, 0)
        val line = Modifier.fillMaxWidth().padding(4.dp)
        val item = items[index]
        // 深度思考's reasoning of a reply: 思考过程 opens it.
        (item as? MessageItem)?.message?.reasoning?.takeIf { it.isNotBlank() }?.let { thinking ->
            var open by remember(item.message.id) { mutableStateOf(false) }
            Text(if (open) "收起思考过程" else "思考过程", line.clickable { open = !open })
            if (open) Text(thinking, line)
        }
        if (item is RecapMark && recapOpen.value == true) {
            val state = chatState.value as ChatUiState
            AlertDialog(
                onDismissRequest = { recapOpen.value = false },
                confirmButton = { TextButton({ recapOpen.value = false }) { Text("关闭") } },
                title = { Text("之前的对话") },
                text = { Text(state.recap?.takeIf { it.isNotBlank() } ?: "还没有摘要") },
            )
        }
    }

    /**
     * The chat's top row: the avatar (a tap opens the TA's page, a double tap is 拍一拍), the name (a tap:
     * its 备注), 群设置 (a group) or 对话, and 记忆 (the first commit's top bar has 信 and 设置).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun Top(state: ChatUiState, viewModel: ChatCallbacks, openPersona: BinaryFunction, profileOpen: MutableState<Any?>,
        open: androidx.compose.runtime.MutableState<String>) {
        val name = state.aiName?.trim().orEmpty().ifEmpty { "TA" }
        val groupOpen = remember { StateRef.of(false) }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The TA's picture (a group: its emoji), else the emoji or the name's first letter.
            avatar(
                if (state.isGroup) null else state.aiAvatar,
                (if (state.isGroup) state.groupAvatarEmoji else state.aiAvatarEmoji)?.takeIf { it.isNotBlank() } ?: name.take(1), 36f,
                Modifier.combinedClickable(onClick = { openPersona.invoke(state.companionId, null) }, onDoubleClick = { viewModel.pat() }),
            )
            Column(Modifier.weight(1f).padding(horizontal = 8.dp).clickable { profileOpen.value = true }) {
                Text(name)
                if (state.replying) Text("对方正在输入…")
            }
            val toggle = { key: String -> open.value = if (open.value == key) "" else key }
            if (state.isGroup) TextButton(onClick = { groupOpen.value = true }) { Text("群设置") }
            else TextButton(onClick = { toggle("conversations") }) { Text("对话") }
            if (!state.isGroup) TextButton(onClick = { toggle("memory") }) { Text("记忆") }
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
