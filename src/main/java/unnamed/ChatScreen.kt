package unnamed

import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.GroupSettingsDialog
import com.ixlavio.cleos.data.MessageReaction
import kotlinx.coroutines.launch

/**
 * Tab 0 of the main screen (TabContentLambda): the chat with the current TA, in its plainest
 * working form through the chat screen's view model (ChatCallbacks). It stands in for the first
 * commit's ChatMentionContent.ChatScreenContent (the joined ChatMentionContent pieces, still
 * listed: README "Left out") until that class builds. [inset] is the room kept free at the bottom
 * for the tab bar; [openSettings] opens 设置, [openLetters] the letters, [openMemory] and
 * [openPersona] a memory (from 记忆, the TA's memories: MemoryList) and a TA's page.
 */
object ChatScreen {
    private val MINE = Color(0xFFB7E4A8)
    private val THEIRS = Color(0xFFEDEDED)
    private val SELECTED = Color(0xFF8AB4F8)

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun ChatScreenContent(inset: Float, openSettings: nd1, openMemory: OneArgFunction, openLetters: ValueSupplier, openPersona: OneArgFunction) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val viewModel = viewModel { ChatCallbacks(services) }
        LaunchedEffect(viewModel) { viewModel.follow() }
        val state by viewModel.uiState.collectAsState()
        // The conversation on the screen: a reply to it posts no notification while Cleos is in front (RecordSaveCoroutine).
        DisposableEffect(state.conversationId) {
            services.lastSyncTime = state.conversationId
            onDispose { services.lastSyncTime = null }
        }
        val scope = rememberCoroutineScope()
        val clipboard = LocalClipboardManager.current
        var menuFor by remember { mutableStateOf<ChatMessage?>(null) }
        var selecting by remember { mutableStateOf(false) }
        var selected by remember { mutableStateOf(emptySet<Long>()) }
        var notice by remember { mutableStateOf<String?>(null) }
        var showConversations by remember { mutableStateOf(false) }
        var showMemories by remember { mutableStateOf(false) }
        var forwarding by remember { mutableStateOf(false) }
        // 位置: the location picker (MapPicker), its attempts to locate, and the message if sending it fails.
        val locationOpen = remember { StateRef.of(false) }
        val locationAttempts = remember { AttemptCounter(0) }
        val locationNotice = remember { StateRef.of<String?>(null) }
        val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) scope.launch { notice = runCatching { viewModel.attach(uri); null }.getOrElse { "这不是图片" } }
        }
        val stickers by services.fileManager.stickers.collectAsState(emptyList())
        val catalog = remember(stickers) { AttachmentSource(stickers, services.fileManager.stickerDao) }
        val groupOpen = remember { StateRef.of(false) }
        @Suppress("UNCHECKED_CAST")
        val messages = state.messages as List<ChatMessage>
        val name = state.aiName?.trim().orEmpty().ifEmpty { "TA" }
        // 外观's text size and the bubble lab's bubbles; 聊天's avatars.
        val settings by services.preferences.settings.collectAsState()
        val bubbles = remember(settings.bubbleStudio) { MemberResolver.resolve(settings.bubbleStudio) }
        val look = Look(bubbles, state.companionId, settings.chatTextSize, settings.showAvatars, settings.avatarOnEveryMessage,
            settings.userAvatar, state.aiAvatar, state.aiAvatarEmoji?.takeIf { it.isNotBlank() } ?: name.take(1))
        Column(Modifier.fillMaxSize().padding(bottom = inset.dp)) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // 拍一拍: a double tap on the TA's avatar.
                Box(
                    Modifier.size(36.dp).background(THEIRS, CircleShape)
                        .combinedClickable(onClick = { openPersona.invoke(state.companionId) }, onDoubleClick = { viewModel.pat() }),
                    contentAlignment = Alignment.Center,
                ) { Text((if (state.isGroup) state.groupAvatarEmoji else state.aiAvatarEmoji)?.takeIf { it.isNotBlank() } ?: name.take(1), color = Color.Black) }
                Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    Text(name)
                    if (state.replying) Text("对方正在输入…")
                }
                if (state.isGroup) TextButton(onClick = { groupOpen.value = true }) { Text("群设置") }
                else TextButton(onClick = { showConversations = !showConversations }) { Text("对话") }
                if (!state.isGroup) TextButton(onClick = { showMemories = !showMemories }) { Text("记忆") }
                TextButton(onClick = { openLetters.invoke() }) { Text("信") }
                TextButton(onClick = { openSettings.invoke() }) { Text("设置") }
            }
            VoiceCall.Panel(state.conversationId)
            NowPlaying.Line()
            if (showConversations && state.companionId != 0L) Conversations(viewModel, state.companionId, state.conversationId) { showConversations = false }
            if (showMemories && state.companionId != 0L) MemoryList.Content(services.userRepository, state.companionId, name) { openMemory.invoke(it) }
            if (state.loaded && !state.hasApiKey && !state.isGroup) Text("还没有接上模型：设置 → 模型", Modifier.padding(16.dp))
            if (viewModel.noCompanion.value) Text("还没有 TA，先在通讯录里添加一个吧", Modifier.padding(16.dp))
            (notice ?: locationNotice.value)?.let { Text(it, Modifier.fillMaxWidth().padding(8.dp).clickable { notice = null; locationNotice.value = null }) }
            if (selecting) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("已选 ${selected.size} 条", Modifier.padding(8.dp))
                    TextButton(onClick = {
                        scope.launch {
                            notice = runCatching { viewModel.deleteSelected(selected); "已删除 ${selected.size} 条消息" }.getOrElse { it.message }
                            selecting = false
                            selected = emptySet()
                        }
                    }) { Text("删除") }
                    TextButton(onClick = {
                        scope.launch {
                            notice = runCatching { "已收藏 ${viewModel.collect(selected)} 条消息" }.getOrElse { it.message }
                            selecting = false
                            selected = emptySet()
                        }
                    }) { Text("收藏") }
                    TextButton(onClick = { forwarding = !forwarding }) { Text("转发") }
                    TextButton(onClick = { selecting = false; forwarding = false; selected = emptySet() }) { Text("取消") }
                }
                if (forwarding) Forward(viewModel, selected.size, state.conversationId) { target, merged ->
                    scope.launch {
                        notice = runCatching { "已转发 ${viewModel.forward(selected, target, merged)} 条消息" }.getOrElse { it.message ?: "转发失败" }
                        forwarding = false
                        selecting = false
                        selected = emptySet()
                    }
                }
            }
            val readAloud = ReadAloud.Bar(state)
            // 重新回答 is offered on the last message shown (pats, recall and reaction events aside), as buildChatItems marks it.
            val lastShown = messages.lastOrNull { it.role != "pat" && it.role != "recall_event" && it.role != "reaction_event" }?.id
            val listState = rememberLazyListState()
            LaunchedEffect(messages.size, state.streaming?.content?.length) {
                if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1 + (if (state.streaming != null) 1 else 0))
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 8.dp), listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                itemsIndexed(messages, key = { _, it -> it.id }) { index, message ->
                    Column {
                        // In a group chat, who of the members said it.
                        @Suppress("UNCHECKED_CAST")
                        if (state.isGroup && message.role == "assistant") (state.groupMembers as List<ContactItem>)
                            .firstOrNull { it.id == message.senderCompanionId }?.let { Text(it.name, Modifier.padding(start = 4.dp)) }
                        val first = messages.getOrNull(index - 1).let { it == null || it.role != message.role || it.senderCompanionId != message.senderCompanionId }
                        MessageRow(message, name, catalog, message.id in selected, look, first, Modifier.combinedClickable(
                            onClick = { if (selecting) selected = if (message.id in selected) selected - message.id else selected + message.id },
                            onLongClick = { menuFor = message },
                        ))
                        // The long-press menu, under the message (its actions, wrapped onto as many lines as they need).
                        if (menuFor?.id == message.id) FlowRow(Modifier.fillMaxWidth()) {
                            @Composable
                            fun item(label: String, action: () -> Unit) = TextButton(onClick = { menuFor = null; action() }) { Text(label) }
                            val chat = message.role == "user" || message.role == "assistant"
                            if (message.role == "assistant" && message.id == lastShown) item("重新回答") { viewModel.regenerate(message) }
                            if (message.role == "assistant") item("朗读") { readAloud(message) }
                            if (message.role == "user") item("撤回") { viewModel.recall(message) }
                            if (message.role == "user") item("编辑") { viewModel.edit(message) }
                            if (chat) item("引用") { viewModel.setQuote(message) }
                            item("复制") { clipboard.setText(AnnotatedString(message.content)) }
                            item("删除") { scope.launch { notice = runCatching { viewModel.deleteSelected(setOf(message.id)); null }.getOrElse { it.message } } }
                            if (chat) item("收藏") {
                                scope.launch { notice = runCatching { "已收藏 ${viewModel.collect(setOf(message.id))} 条消息" }.getOrElse { it.message } }
                            }
                            item("多选") { selecting = true; selected = setOf(message.id) }
                            item("关闭") { }
                        }
                    }
                }
                // While the TA's reply has nothing to show yet, the first commit's three pulsing dots stand in its place.
                val live = state.streaming
                if (live != null && (live.content.isNotEmpty() || !live.liveText.isNullOrEmpty())) {
                    item(key = "streaming") { Bubble(live.content, live.liveText, false, false, look, Modifier) }
                } else if (state.replying || live != null) {
                    item(key = "typing") { TypingIndicator.renderTypingIndicator(0, Composer.wrap(currentComposer)) }
                }
            }
            viewModel.replyTarget.value?.let { quoted ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("引用：" + quoted.content.take(40), Modifier.weight(1f).padding(8.dp))
                    TextButton(onClick = { viewModel.unquote() }) { Text("取消引用") }
                }
            }
            if (viewModel.isEditing()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("编辑消息", Modifier.weight(1f).padding(8.dp))
                    TextButton(onClick = { viewModel.cancelEdit() }) { Text("取消编辑") }
                }
            }
            val chatId = state.conversationId
            if (chatId != null && groupOpen.value) GroupSettingsDialog(viewModel, chatId, groupOpen)
            ChatToolRounds.PermissionDialog()
            if (locationOpen.value) {
                val close = remember { object : ValueSupplier { override fun getValue2(): Any? { locationOpen.value = false; return Unit } } }
                MapPicker.Picker(services, close, LocationSendAction(viewModel, locationOpen, locationAttempts, locationNotice), locationAttempts)
            }
            @Suppress("UNCHECKED_CAST")
            val memberIds = if (state.isGroup) (state.groupMembers as List<ContactItem>).map { it.id } else listOf(state.companionId)
            if (chatId != null) ChatExtras.Bar(chatId, memberIds) { viewModel.draftText.value = it; viewModel.send() }
            if (viewModel.attachments.isNotEmpty()) Row(verticalAlignment = Alignment.CenterVertically) {
                Text("图片 ${viewModel.attachments.size} 张", Modifier.padding(8.dp))
                TextButton(onClick = { viewModel.attachments.lastOrNull()?.let { viewModel.detach(it) } }) { Text("移除") }
            }
            val inputFocus = remember { FocusRequester() }
            VoiceInput.HoldToTalk(viewModel, inputFocus)
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { pickImage.launch("image/*") }) { Text("图片") }
                OutlinedTextField(viewModel.draftText.value, { viewModel.draftText.value = it }, Modifier.weight(1f).focusRequester(inputFocus), label = { Text("输入消息") })
                TextButton(onClick = { locationOpen.value = true }) { Text("位置") }
                if (state.replying) {
                    TextButton(onClick = { viewModel.stop() }) { Text("停止") }
                } else {
                    TextButton(onClick = { if (!viewModel.send()) notice = "不能发送空消息" }) { Text("发送") }
                }
            }
        }
    }

    /**
     * 对话: the TA's conversations; a tap opens one; each has 重命名 (to the name typed above), 置顶
     * or 取消置顶, and 删除; 新对话 makes one.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Conversations(viewModel: ChatCallbacks, companionId: Long, openId: Long?, close: () -> Unit) {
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
     * 转发 N 条消息到: the other conversations (a TA's as "name · title", a group's by its title);
     * a tap forwards there, merged (合并转发) or one by one (逐条转发) as chosen above.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Forward(viewModel: ChatCallbacks, count: Int, openId: Long?, forward: (Long, Boolean) -> Unit) {
        val dao = viewModel.service.database
        val all by remember { dao.getConversationDao().observeAll() as kotlinx.coroutines.flow.Flow<List<ConversationEntity>> }.collectAsState(emptyList())
        val names by produceState(emptyMap<Long, String>()) {
            value = (dao.getCompanionDao().getAll() as List<CompanionEntity>).associate { it.id to it.name }
        }
        var merged by remember { mutableStateOf(true) }
        Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            Text("转发 $count 条消息到")
            Row {
                TextButton(onClick = { merged = true }) { Text((if (merged) "✓ " else "") + "合并转发") }
                TextButton(onClick = { merged = false }) { Text((if (!merged) "✓ " else "") + "逐条转发") }
            }
            all.filter { it.id != openId }.forEach { target ->
                val label = if (target.isGroup) target.title else (names[target.companionId] ?: "TA") + " · " + target.title
                Text(label, Modifier.fillMaxWidth().clickable { forward(target.id, merged) }.padding(6.dp))
            }
        }
    }

    /** A message as the list shows it: a pat line, or a bubble with its quote, thinking and reactions. */
    @Composable
    private fun MessageRow(message: ChatMessage, name: String, catalog: AttachmentSource, selected: Boolean, look: Look, first: Boolean, modifier: Modifier) {
        if (message.role == "pat") {
            val pat = PatTextFormatter.decodeMessage(message.content)
            Text(if (pat != null) PatTextFormatter.buildQuoteText(pat, name) else message.content, modifier.fillMaxWidth().padding(4.dp))
            return
        }
        if (message.role == "tool") {
            // A tool's result: the line for the user (its note), else what the model got.
            Text(message.note ?: message.content, modifier.fillMaxWidth().padding(4.dp))
            return
        }
        if (message.role == "call") {
            Text(VoiceCall.recordText(message.content), modifier.fillMaxWidth().padding(4.dp))
            return
        }
        if (message.role == "request") ChatExtras.SecretRequest(message, name)
        if (message.role != "user" && message.role != "assistant") return
        // An assistant row that only carries tool calls shows nothing of its own.
        if (message.role == "assistant" && message.content.isBlank() && message.toolCalls != null) return
        Column(modifier.fillMaxWidth(), horizontalAlignment = if (message.role == "user") Alignment.End else Alignment.Start) {
            // 聊天里显示头像: over the first of a run of one speaker's messages, or over each (每条都显示).
            if (look.avatars && (first || look.eachMessage)) {
                if (message.role == "user") avatar(look.myAvatar, "我", 32f) else avatar(look.taAvatar, look.taLabel, 32f)
            }
            MessageJsonUtils.parseMessage(message.quote)?.let { Text("「" + it.text.take(40) + "」") }
            VoiceInput.Clip(message.audio, catalog.files)
            @Suppress("UNCHECKED_CAST")
            for (image in MessageListCodec.decodeList(message.images) as List<MessageImage>) Picture(catalog.files?.fileFor(image.file), "图片")
            // A location message (发送位置) shows its place; other text around the stickers it names (StickerMarkup),
            // each sticker as its picture.
            val place = MapMessageType.resolveLocation(message.content)
            if (place != null) Bubble("📍 ${place.name}\n${place.address}".trim(), message.reasoning, message.role == "user", selected, look, Modifier)
            else StickerMarkup.splitStickerText(message.content, catalog).forEachIndexed { index, segment ->
                if (segment is StickerValue) Picture(catalog.files?.fileFor(segment.sticker.path), "表情包：" + segment.sticker.name)
                else Bubble((segment as TextSegment).text, message.reasoning.takeIf { index == 0 }, message.role == "user", selected, look, Modifier)
            }
            message.error?.let { Text("出错了：$it") }
            @Suppress("UNCHECKED_CAST")
            val reactions = EmojiPalette.parseEmojiList(message.reactions) as List<MessageReaction>
            if (reactions.isNotEmpty()) Text(reactions.joinToString(" ") { it.emoji })
        }
    }

    /** A picture of the chat (a sent image, a sticker) from its file, under its description. */
    @Composable
    private fun Picture(file: java.io.File?, description: String) {
        val bitmap = remember(file) { file?.let { BitmapFactory.decodeFile(it.path) }?.asImageBitmap() }
        if (bitmap == null) Text("［$description］")
        else Image(bitmap, description, Modifier.size(120.dp).padding(2.dp), contentScale = ContentScale.Fit)
    }

    @Composable
    private fun Bubble(text: String, thinking: String?, mine: Boolean, selected: Boolean, look: Look, modifier: Modifier) {
        var showThinking by remember { mutableStateOf(false) }
        // The lab's bubble once it is in use (a selected message keeps the selection colour).
        val profile = BubbleStudio.chatProfile(look.bubbles, mine, look.companionId).takeIf { !selected }
        val shape = if (profile != null) BubbleStudio.bubble(profile, CallContext.LOCAL.real.current as CallContext)
            else Modifier.background(if (selected) SELECTED else if (mine) MINE else THEIRS, RoundedCornerShape(12.dp)).padding(10.dp)
        val size = if (look.textSize > 0) look.textSize.sp else TextUnit.Unspecified
        CompositionLocalProvider(LocalContentColor provides (profile?.let { BubbleStudio.textColor(it) } ?: Color.Black)) {
            Column(modifier.widthIn(max = 300.dp).then(shape)) {
                if (!thinking.isNullOrBlank()) {
                    Text(if (showThinking) "收起思考过程" else "思考过程", Modifier.clickable { showThinking = !showThinking }, fontSize = size)
                    if (showThinking) Text(thinking, fontSize = size)
                }
                Text(text, fontSize = size)
            }
        }
    }

    /** How the messages look: the lab's bubbles, the TA on the screen, 外观's text size (0: the default), 聊天's avatars. */
    private class Look(
        val bubbles: MemberGroups, val companionId: Long, val textSize: Int, val avatars: Boolean, val eachMessage: Boolean,
        val myAvatar: String?, val taAvatar: String?, val taLabel: String,
    )
}

/** 收藏 in 发现 (TabContentLambda): the messages saved from the chat, newest first. */
object FavoritesScreen {
    @Composable
    @JvmStatic
    fun render(onBack: ValueSupplier) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val snapshot by services.sessionManager.state.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val saved = (snapshot.savedMessages as List<SavedMessage>).sortedByDescending { it.createdAt }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack.invoke() }) { Text("返回") }
                Text("收藏")
            }
            if (saved.isEmpty()) Text("还没有收藏")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(saved) { message ->
                    Column(Modifier.fillMaxWidth().background(Color(0xFFEDEDED), RoundedCornerShape(8.dp)).padding(10.dp)) {
                        Text(message.author, color = Color.Black)
                        Text(message.text, color = Color.Black)
                    }
                }
            }
        }
    }
}
