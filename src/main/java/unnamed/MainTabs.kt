package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.CreateGroupDialog
import kotlinx.coroutines.flow.Flow

/**
 * The main screen's own tab pages (TabContentLambda through AnimationSpecs and ContentFrame):
 * 通讯录 with its 群聊 row, 群聊, 发现 and 我. Each page is a title over rows that open what they name;
 * ＋ at the top right adds a TA (通讯录) or a group (群聊).
 */
object MainTabs {

    /**
     * 通讯录: 群聊, then every TA; picking one opens its chat (pick gets its id), a long press opens
     * CompanionMenuDialog (sort or delete). start (ComposerJob) is not shown.
     */
    @JvmStatic
    @Composable
    fun Contacts(inset: Float, pick: OneArgFunction, openGroups: ValueSupplier, start: ValueSupplier) {
        val services = services()
        var version by remember { mutableIntStateOf(0) }
        var adding by remember { mutableStateOf(false) }
        var pressed by remember { mutableStateOf<CompanionEntity?>(null) }
        val companions = companions(services, version)
        Page("通讯录", inset, onAdd = { adding = true }) {
            GroupsRow(services, openGroups)
            Note("我的 AI 联系人 · 长按可排序或删除")
            for (companion in companions) {
                Row(companion.name, onLongClick = { pressed = companion }) { pick.invoke(companion.id) }
            }
        }
        pressed?.let { companion ->
            CompanionMenuDialog(services, companion, companions, onDone = { pressed = null; version++ }, onDismiss = { pressed = null })
        }
        if (adding) {
            NewCompanionDialog(services, onCreated = { id ->
                adding = false
                version++
                pick.invoke(id)
            }, onDismiss = { adding = false })
        }
    }

    /** 通讯录's 群聊 row as the first commit draws it (ComposeRenderer 7): 群聊, N 个群聊 · 点击查看全部. */
    @Composable
    private fun GroupsRow(services: AppComponent, openGroups: ValueSupplier) {
        @Suppress("UNCHECKED_CAST")
        val conversations = remember(services) {
            services.database.getConversationDao().observeAll() as Flow<List<ConversationEntity>>
        }.collectAsState(emptyList())
        val groups = remember { object : g14<List<ConversationEntity>> { override val value get() = conversations.value.filter { it.isGroup } } }
        val open = remember(openGroups) { object : nd1 { override fun invoke(): Any? = openGroups.invoke() } }
        ComposableLambdaHolder.remember(1785393658, ComposeRenderer(7, open, groups), currentComposer).invoke(ScopeRef.COLUMN, currentComposer, 0)
        HorizontalDivider(Modifier.padding(horizontal = 20.dp))
    }

    /** 群聊: every group; picking one (or making one with ＋) opens it (a conversation id). */
    @JvmStatic
    @Composable
    fun Groups(onBack: ValueSupplier, pick: OneArgFunction, created: OneArgFunction) {
        val services = services()
        var creating by remember { mutableStateOf(false) }
        @Suppress("UNCHECKED_CAST")
        val conversations by remember(services) {
            services.database.getConversationDao().observeAll() as Flow<List<ConversationEntity>>
        }.collectAsState(emptyList())
        val groups = conversations.filter { it.isGroup }
        Page("群聊", 0f, onBack, onAdd = { creating = true }) {
            if (groups.isEmpty()) Note("还没有群聊。点击右上角＋，邀请至少两个 AI 角色建立群聊。")
            for (group in groups) {
                Row(group.title) { pick.invoke(group.id) }
            }
        }
        val chat = ChatManager.current?.chatRepository
        if (creating && chat != null) {
            CreateGroupDialog(chat, companions(services, 0), onCreated = { id ->
                creating = false
                created.invoke(id)
            }, onDismiss = { creating = false })
        }
    }

    /** 发现: 收藏, 星币, 日记, 待办 and 朋友圈, each opening its page inside the tab. */
    @JvmStatic
    @Composable
    fun Discover(
        inset: Float, favorites: ValueSupplier, wallet: ValueSupplier, diary: ValueSupplier, todos: ValueSupplier,
        moments: ValueSupplier,
    ) {
        Page("发现", inset) {
            Row("收藏") { favorites.invoke() }
            Row("星币") { wallet.invoke() }
            Row("日记") { diary.invoke() }
            Row("待办") { todos.invoke() }
            Row("朋友圈") { moments.invoke() }
        }
    }

    /** 我: 设置 and the two pages the main screen opens from here (AboutRoute, HelpRoute). */
    @Composable
    fun Me(inset: Float, settings: nd1, about: ValueSupplier, help: ValueSupplier) {
        Page("我", inset) {
            Row("设置") { settings.invoke() }
            Row("关于") { about.invoke() }
            Row("帮助") { help.invoke() }
        }
    }

    @Composable
    private fun services(): AppComponent =
        (LocalContext.current.applicationContext as CleosApp).services

    /** The TAs, read again when version changes (after one is added). */
    @Composable
    private fun companions(services: AppComponent, version: Int): List<CompanionEntity> {
        val companions by produceState(emptyList<CompanionEntity>(), services, version) {
            value = services.database.getCompanionDao().getAll()
        }
        return companions
    }

    @Composable
    private fun Page(title: String, inset: Float, onBack: ValueSupplier? = null, onAdd: (() -> Unit)? = null, rows: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                if (onBack != null) TextButton(onClick = { onBack.invoke() }) { Text("返回") }
                Spacer(Modifier.weight(1f))
                if (onAdd != null) TextButton(onClick = onAdd) { Text("＋") }
            }
            Text(title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
            rows()
            Spacer(Modifier.height(inset.dp))
        }
    }

    /** A line of hint text (the texts ActionLambda 5 and 6 show in the first commit's lists). */
    @Composable
    private fun Note(text: String) {
        Text(text, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp))
    }

    @Composable
    private fun Row(label: String, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
        Text(label, style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(horizontal = 20.dp, vertical = 16.dp))
        HorizontalDivider(Modifier.padding(horizontal = 20.dp))
    }
}

/** Tab 3 of the main screen (TabContentLambda): 我. */
object ContentFrame {
    @JvmStatic
    @Composable
    fun RenderContentFrame(inset: Float, action: nd1, leadingAction: ValueSupplier, trailingAction: ValueSupplier) {
        MainTabs.Me(inset, action, leadingAction, trailingAction)
    }
}
