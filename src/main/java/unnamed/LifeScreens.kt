package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

private val DAY_TIME = DateTimeFormatter.ofPattern("M月d日 HH:mm")

private fun dayTime(millis: Long): String = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(DAY_TIME)

/** The letters list's rule (UiHelpers2.LetterScreen): the user's letters always, a TA's once delivered; newest first. */
fun visibleLetters(letters: List<Letter>, now: Long): List<Letter> =
    letters.filter { it.sender == "me" || (it.sentAt != null && it.sentAt <= now) }.sortedByDescending { it.sentAt ?: it.createdAt }

@Composable
private fun TitleRow(title: String, onBack: () -> Unit, subtitle: String? = null) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("返回") }
        Text(title)
        if (subtitle != null) Text("  $subtitle")
    }
}

/** 信: the letters with one TA, and a letter to write; a reply shows once it arrives. */
object LetterScreens {
    @Composable
    @JvmStatic
    fun List(database: AppDatabase, letters: LetterRepository, companion: CompanionEntity, onBack: () -> Unit, onOpenLetter: (Long) -> Unit) {
        var refresh by remember { mutableIntStateOf(0) }
        val rows by produceState(emptyList<Letter>(), companion.id, refresh) {
            while (true) {
                @Suppress("UNCHECKED_CAST")
                value = visibleLetters(database.letterDao.getByCompanion(companion.id) as List<Letter>, System.currentTimeMillis())
                delay(30_000L)
            }
        }
        var draft by remember { mutableStateOf("") }
        var speed by remember { mutableStateOf(DeliverySpeed.Hours) }
        var message by remember { mutableStateOf<String?>(null) }
        val sent = remember { mutableStateOf<Boolean?>(null) }
        val settings by appServices().preferences.settings.collectAsState()
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TitleRow("和" + companion.name.trim().ifEmpty { "TA" } + "的信", onBack)
            OutlinedTextField(draft, { draft = it }, Modifier.fillMaxWidth(), label = { Text("写信") }, minLines = 3)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("回信")
                for (option in DeliverySpeed.entries) FilterChip(speed == option, { speed = option }, { Text(option.label) })
            }
            Button(onClick = {
                scope.launch {
                    if (draft.isBlank()) {
                        message = "信还是空的"
                        return@launch
                    }
                    val id = letters.saveDraft(companion.id, 0L, draft)
                    letters.sendLetter(id, speed)
                    draft = ""
                    message = null
                    sent.value = companion.apiBaseUrl.isNotBlank() && companion.apiModel.isNotBlank()
                    refresh++
                }
            }) { Text("寄出") }
            message?.let { Text(it) }
            val name = companion.name.trim().ifEmpty { "TA" }
            // LetterReplyPrompt: 0 once a letter went out (sent: the TA has a model to answer it), else the no-letters note.
            sent.value?.let { LetterReplyPrompt(name, stateOf { it }, 0).invoke(ScopeRef.COLUMN, Composer.wrap(currentComposer), 0) }
            if (rows.isEmpty()) LetterReplyPrompt(name, stateOf { settings }, 1).invoke(ScopeRef.COLUMN, Composer.wrap(currentComposer), 0)
            LazyColumn(Modifier.fillMaxWidth()) {
                items(rows, key = { it.id }) { letter ->
                    val who = if (letter.sender == "me") "我写的" else "TA 的回信"
                    val unread = if (letter.sender != "me" && letter.readAt == null) " · 未读" else ""
                    Column(Modifier.fillMaxWidth().clickable { onOpenLetter(letter.id) }.padding(vertical = 6.dp)) {
                        // A sent letter says when its reply is due (the speed picked at 寄出).
                        val due = letter.arrivesAt?.takeIf { letter.sender == "me" }?.let { " · 回信约 " + dayTime(it) + " 到" } ?: ""
                        Text(who + " · " + dayTime(letter.sentAt ?: letter.createdAt) + unread + due)
                        Text(letter.content.lineSequence().first().take(40))
                    }
                }
            }
        }
    }
}

/**
 * 星币: the first commit's page body (RedPacketScreen: 我的余额, 角色钱包, 转账给 AI, 发送红包, 红包记录, 收支明细)
 * under the page's title bar, with the states it is handed; its 修改余额 opens the balance dialog.
 */
object WalletScreens {
    @Composable
    @JvmStatic
    fun Wallet(services: AppServices, companions: List<CompanionEntity>, onBack: () -> Unit) {
        val palette = CallContext.LOCAL.real.current as ChatPersona
        val book = services.wallet.book.collectAsState()
        val wallet = remember(book) { StateRef(book) }
        val companionsState = rememberUpdatedState(companions)
        val contacts = remember(companionsState) { StateRef(companionsState) }
        val scope = rememberCoroutineScope()
        val busy = remember { StateRef.of(false) }
        val balanceText = remember { StateRef.of("") }
        val balanceOpen = remember { StateRef.of(false) }
        val selected = remember { StateRef.of<Long?>(null) }
        val amount = remember { StateRef.of("") }
        val message = remember { StateRef.of("") }
        val recipients = remember { StateRef.of<Set<Long>>(emptySet()) }
        val lucky = remember { StateRef.of(false) }
        // The body leaves the status bar's height (top, in dp) and a 64 dp bar above its content.
        val top = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp().value }
        // The page scrolls above the floating tab bar (88 dp), so none of its buttons lies under it.
        Box(Modifier.fillMaxSize().padding(bottom = 88.dp)) {
            RedPacketScreen(top, palette, wallet, scope, services, contacts, busy, balanceText, balanceOpen, selected, amount, message, recipients, lucky)
                .invoke(ScopeRef.BOX, Composer.wrap(currentComposer), 0)
            Row(Modifier.fillMaxWidth().background(Color(palette.background.toULong())).padding(top = top.dp).height(64.dp).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically) { TitleRow("星币", onBack) }
        }
        if (balanceOpen.value) {
            var error by remember { mutableStateOf<String?>(null) }
            AlertDialog(onDismissRequest = { balanceOpen.value = false }, title = { Text("修改余额") },
                text = {
                    Column {
                        OutlinedTextField(balanceText.value, { balanceText.value = it }, label = { Text("我的余额（星币）") }, singleLine = true)
                        error?.let { Text(it) }
                    }
                },
                confirmButton = {
                    TextButton(onClick = {
                        val cents = TransferService.parseCoins(balanceText.value)
                        if (cents == null) error = "金额格式不对" else scope.launch {
                            services.wallet.setBalance(0L, cents, System.currentTimeMillis())
                            balanceOpen.value = false
                        }
                    }) { Text("确定") }
                },
                dismissButton = { TextButton(onClick = { balanceOpen.value = false }) { Text("取消") } })
        }
    }
}

/**
 * A 星币 transfer or red packet in a chat (RedPacketClaimCoroutine, as the first commit's send form runs
 * it): the wallet moves the coins, then the note goes into the chat and the TAs it is for answer it.
 * Returns the message to show (null when all went through).
 */
suspend fun AppServices.sendInChat(conversationId: Long, mode: TransferMode, recipientIds: List<Long>, cents: Long, splitEvenly: Boolean): String? {
    val error = StateRef.of<String?>(null)
    RedPacketClaimCoroutine(this, conversationId, recipientIds, mode, cents, splitEvenly, false, StateRef.of<String?>(null), AttemptCounter(0),
        error, StateRef.of(true)).run()
    return error.value
}

/**
 * The chat's 红包 and 转账 form: the first commit's body (RedPacketComposable: 我的余额, the recipients,
 * the amount, 普通 or 拼手气 for a packet to several) and its button (ComposeLambda 2's words: 发红包 /
 * 确认转账), which runs the chosen mode for the checked TAs.
 */
object RedPacketForm {
    @Composable
    @JvmStatic
    fun Send(services: AppServices, conversationId: Long, memberIds: List<Long>, mode: TransferMode, names: Map<Long, String>, onDone: () -> Unit) {
        val book by services.wallet.book.collectAsState()
        val amount = remember { StateRef.of("") }
        val selected = remember(memberIds, mode) { StateRef.of<Set<Long>>(if (mode == TransferMode.PACKET) memberIds.toSet() else memberIds.take(1).toSet()) }
        val lucky = remember { StateRef.of(false) }
        val includeSelf = remember { StateRef.of(false) }
        val message = remember { mutableStateOf<String?>(null) }
        val busy = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val packet = mode == TransferMode.PACKET
        val balance = (book.balances[0L] as Long?) ?: 0L
        val recipients = ArrayList(memberIds.map { ContactItem(it, names[it] ?: "", null, null, null) })
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RedPacketComposable(balance, false, memberIds.size > 1, mode, recipients, amount, TransferService.parseCoins(amount.value),
                selected, lucky, includeSelf).apply(Composer.wrap(currentComposer), 0)
            Button(enabled = !busy.value, onClick = {
                busy.value = true
                message.value = null
                scope.launch {
                    WalletOperationJob({
                        val cents = TransferService.parseCoins(amount.value) ?: throw IllegalArgumentException("金额格式不对")
                        val chosen = memberIds.filter { it in selected.value }
                        val error = services.sendInChat(conversationId, mode, chosen, cents, !lucky.value)
                        if (error == null) {
                            amount.value = ""
                            onDone()
                        }
                        message.value = error ?: if (packet) "红包已发出" else "已转账"
                    }, message, busy).runOperation()
                }
            }) { Text(if (packet) "发红包" else "确认转账") }
            message.value?.let { Text(it) }
        }
    }
}

/** 朋友圈: publish a moment, then the feed with likes and comments. */
object MomentScreens {
    @Composable
    @JvmStatic
    fun Feed(store: SettingsStore, companions: List<CompanionEntity>, onBack: () -> Unit) {
        val services = appServices()
        val snapshot by store.state.collectAsState()
        var text by remember { mutableStateOf("") }
        var message by remember { mutableStateOf<String?>(null) }
        var photos by remember { mutableStateOf(emptyList<android.net.Uri>()) }
        val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) photos = photos + uri }
        val scope = rememberCoroutineScope()
        // The feed scrolls above the floating tab bar (88 dp), so no post lies under it.
        Column(Modifier.fillMaxSize().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 88.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TitleRow("朋友圈", onBack)
            var behaviour by remember { mutableStateOf(false) }
            TextButton(onClick = { behaviour = true }) { Text("AI 的朋友圈行为") }
            if (behaviour) MomentsBehaviourDialog { behaviour = false }
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text("这一刻的想法") }, minLines = 2)
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { pickPhoto.launch("image/*") }) { Text("添加照片") }
                if (photos.isNotEmpty()) Text("已选 " + photos.size + " 张")
            }
            Button(onClick = {
                scope.launch {
                    try {
                        publishMomentSuspend(emptyList(), Visibility.PUBLIC, text, photos, store)
                        text = ""
                        photos = emptyList()
                        message = null
                    } catch (e: IllegalArgumentException) {
                        message = e.message
                    }
                }
            }) { Text("发表") }
            message?.let { Text(it) }
            // Each post is the first commit's card (MomentPostContent), in the feed that makes it.
            @Suppress("UNCHECKED_CAST")
            MomentsFeed(services, store, snapshot.posts as List<MomentPost>, companions)
        }
    }
}

/** TA 的私密日记: the diary timeline with its filter (TimelineFlowBuilder case 1). */
object DiaryScreens {
    @Composable
    @JvmStatic
    fun Timeline(component: AppComponent, rows: List<DiaryRow>, onBack: () -> Unit, onOpen: (Long, Boolean) -> Unit) {
        val filter = remember { mutableStateOf(TimelineFilter.All) }
        val timeline by produceState(emptyList<Any?>(), rows, filter.value) {
            flow { emit(rows) }.collect(TimelineFlowBuilder(kotlinx.coroutines.flow.FlowCollector<Any?> { value = it as List<Any?> }, filter, component, 1))
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TitleRow("TA 的私密日记", onBack)
            Row {
                TextButton(onClick = { onOpen(0L, false) }) { Text("写日记") }
                TextButton(onClick = { onOpen(0L, true) }) { Text("写小秘密") }
            }
            Row {
                for (option in TimelineFilter.entries) FilterChip(filter.value == option, { filter.value = option }, { Text(option.label) })
            }
            if (timeline.isEmpty()) Text("还没有日记")
            LazyColumn(Modifier.fillMaxWidth()) {
                items(timeline) { item ->
                    when (item) {
                        // The first commit's month heading (ComposeRenderer 5: yyyy年M月 in the accent colour).
                        is TimelineItem.MonthDivider -> ComposableLambdaHolder.remember(1597440, ComposeRenderer(item.month, CallContext.LOCAL.real.current as CallContext, 5), currentComposer)
                            .invoke(this, currentComposer, 0)
                        is TimelineItem.Entry -> Column(Modifier.fillMaxWidth().clickable { onOpen(item.card.id, false) }.padding(vertical = 6.dp)) {
                            Text(item.card.date.monthValue.toString() + "月" + item.card.date.dayOfMonth + "日 · " + item.card.title)
                            Text(item.card.preview)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /** One diary entry (DiaryRoute's page): the first commit's editor (DiaryEditor, under DatePanelContent). */
    @Composable
    @JvmStatic
    fun Entry(services: AppServices, routeId: Long, secret: Boolean, onBack: () -> Unit) = DiaryEditor(services, routeId, secret, onBack)
}

/** A value as the first commit's lambdas read it (StateHolder, Compose's State). */
private fun <T> stateOf(read: () -> T): StateHolder<T> = object : StateHolder<T> {
    override val value: T get() = read()
}

@Composable
private fun appServices(): AppServices = (LocalContext.current.applicationContext as CleosApp).services

@Composable
private fun allCompanions(services: AppServices): List<CompanionEntity> {
    val companions by produceState(emptyList<CompanionEntity>(), services) {
        @Suppress("UNCHECKED_CAST")
        value = services.database.companionDao.getAll() as List<CompanionEntity>
    }
    return companions
}

/** The TA a page is about: the only one, or the one picked in a row of chips; null (with a note) while there is none. */
@Composable
private fun pickCompanion(services: AppServices, title: String, onBack: () -> Any?): CompanionEntity? {
    val companions = allCompanions(services)
    var selected by remember { mutableStateOf<Long?>(null) }
    if (companions.isEmpty()) {
        Column(Modifier.padding(16.dp)) {
            TitleRow(title, { onBack() })
            Text("还没有 TA")
        }
        return null
    }
    if (companions.size > 1) {
        Row(Modifier.padding(horizontal = 16.dp)) {
            for (companion in companions) FilterChip(companion.id == selected, { selected = companion.id }, { Text(companion.name) })
        }
    }
    return companions.firstOrNull { it.id == selected } ?: companions.first()
}

/**
 * The life pages as the routes (BackNavigationAction) and 发现's tab (TabContentLambda) call them,
 * on the app's services: UiHelpers2.LetterScreen, UiHelpers.showLetterPage and AnimationSpecs.DiaryScreen
 * hand on here.
 */
object LifePages {
    @Composable
    @JvmStatic
    fun letters(onBack: () -> Any?, openLetter: (Any?) -> Any?) {
        val services = appServices()
        Column {
            val companion = pickCompanion(services, "信", onBack) ?: return@Column
            LetterScreens.List(services.database, services.letterRepository, companion, { onBack() }, { openLetter(it) })
        }
    }

    @Composable
    @JvmStatic
    fun label(text: String) {
        Card(Modifier.fillMaxWidth()) { Text(text, Modifier.padding(horizontal = 18.dp, vertical = 12.dp)) }
    }

    @Composable
    @JvmStatic
    fun letter(id: Long, onBack: () -> Any?) {
        val services = appServices()
        LetterPage(services, id) { onBack() }
    }

    @Composable
    @JvmStatic
    fun diaryEntry(id: Long, secret: Boolean, onBack: () -> Any?) {
        DiaryScreens.Entry(appServices(), id, secret, { onBack() })
    }
}

/** 发现's 星币 and 朋友圈 pages (TabContentLambda); the back key goes back to 发现, as 返回 does. */
object SideScreens {
    @Composable
    @JvmStatic
    fun wallet(onBack: () -> Any?) {
        val services = appServices()
        BackHandler { onBack() }
        // The page's 转账 goes into the TA's own chat, as one made there (WalletTransferTask): the TA is told and answers.
        WalletScreens.Wallet(services, allCompanions(services), { onBack() })
    }

    @Composable
    @JvmStatic
    fun moments(onBack: () -> Any?, openHandler: (Any?) -> Any?) {
        val services = appServices()
        BackHandler { onBack() }
        MomentScreens.Feed(services.sessionManager, allCompanions(services), { onBack() })
    }
}

/** 发现's diary page (TabContentLambda): a TA's diary timeline; an entry opens DiaryRoute(id, false) through open, 写日记/写小秘密 DiaryRoute(0, secret). */
object DiaryScreen {
    @Composable
    @JvmStatic
    fun transitionSpec(open: (Any?, Any?) -> Any?, onBack: () -> Any?) {
        val services = appServices()
        BackHandler { onBack() }
        Column {
            val companion = pickCompanion(services, "TA 的私密日记", onBack) ?: return@Column
            val rows by remember(companion.id) { DiaryQueries.timeline(services.database, companion.id) }.collectAsState(emptyList())
            DiaryScreens.Timeline(services, rows, { onBack() }) { id, secret -> open(id, secret) }
        }
    }
}

/**
 * What a chat offers under its input: 表情 (the sticker picker: a sticker goes
 * out through send as its tag; 添加表情包 imports a picked picture under its file name), 红包 and, in a
 * one-to-one chat, 转账 (RedPacketForm.Send: the note goes to the TAs, who may open a packet with their tool).
 */
object ChatExtras {
    @Composable
    @JvmStatic
    fun Bar(conversationId: Long, memberIds: List<Long>, send: (String) -> Unit) {
        val services = appServices()
        var open by remember { mutableStateOf("") }
        var message by remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        val pickSticker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) scope.launch {
                message = try {
                    val name = uri.lastPathSegment?.substringAfterLast('/')?.substringBeforeLast('.')?.ifBlank { null } ?: "表情"
                    services.stickerRepository.addSticker(services.stickerRepository.importPicked(uri), name, "") ?: "已添加表情包：$name"
                } catch (e: IllegalArgumentException) {
                    e.message
                } catch (e: java.io.IOException) {
                    e.message
                }
            }
        }
        Column {
            Row {
                TextButton(onClick = { open = if (open == "stickers") "" else "stickers" }) { Text("表情") }
                TextButton(onClick = { open = if (open == "packet") "" else "packet" }) { Text("红包") }
                if (memberIds.size == 1) TextButton(onClick = { open = if (open == "transfer") "" else "transfer" }) { Text("转账") }
                message?.let { Text(it, Modifier.clickable { message = null }) }
            }
            when (open) {
                "stickers" -> StickerScreens.Picker(services.stickerRepository, { open = ""; send(stickerTag(it)) }) { pickSticker.launch("image/*") }
                "packet", "transfer" -> RedPacketForm.Send(services, conversationId, memberIds,
                    if (open == "packet") TransferMode.PACKET else TransferMode.TRANSFER, allCompanions(services).associate { it.id to it.name }) { }
            }
        }
    }

    /**
     * A TA's request to see one of the user's secrets (a message SecretRequestCodec decodes), as
     * PersonaCardLambda's card words it: 给TA看 or 不给 while pending (SecretViewRecorder records the
     * answer in the chat); false, drawing nothing, for any other message.
     */
    @Composable
    @JvmStatic
    fun SecretRequest(message: ChatMessage, name: String): Boolean {
        val request = SecretRequestCodec.decode(message.content) ?: return false
        val services = appServices()
        val scope = rememberCoroutineScope()
        val from = name.trim().ifEmpty { "TA" }
        Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(from + "想看你的小秘密")
            Text(dayTime(java.time.LocalDate.ofEpochDay(request.day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()).substringBefore(' ') +
                " · " + request.title.ifBlank { "没有标题" })
            if (request.reason.isNotBlank()) Text("「" + request.reason + "」")
            when (request.status) {
                "declined" -> Text("没给" + from + "看")
                "granted" -> Text("给" + from + "看了")
                "pending" -> {
                    Row {
                        for (granted in listOf(true, false)) TextButton(onClick = {
                            scope.launch { SecretViewRecorder(services.momentsManager, message.id, message.conversationId, granted).run() }
                        }) { Text(if (granted) "给" + from + "看" else "不给") }
                    }
                    Text("给看只是这一次，日记还是锁着的。")
                }
                else -> Text("这个小秘密已经不在了")
            }
        }
        return true
    }
}
