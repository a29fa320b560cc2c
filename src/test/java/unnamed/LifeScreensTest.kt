package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.ixlavio.cleos.ai.createGroup
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The wallet, moments, diary and letter pages as a user works them (see each test). 待办 (TodoSectionContent's top bar and input): add two, tick one (还有 1 件), delete one; a blank one is not added.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LifeScreensTest {
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
        roots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun screen(activity: ComponentActivity): String = nodes(activity).flatMap { texts(it) }.joinToString("\n")

    private fun tap(activity: ComponentActivity, text: String) {
        fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }
        val node = nodes(activity).first { n -> SemanticsActions.OnClick in n.config && subtree(n) == listOf(text) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(activity: ComponentActivity, label: String, text: String) {
        fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }
        val field = nodes(activity).first { n -> SemanticsActions.SetText in n.config && subtree(n).any { label in it } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    private fun until(activity: ComponentActivity, text: String) {
        val end = System.currentTimeMillis() + 15_000
        while (text !in screen(activity) && System.currentTimeMillis() < end) {
            settle()
            roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        }
        assertTrue(screen(activity), text in screen(activity))
    }

    /**
     * 星币 over the app's services, with two TAs on the chat stand-in: from the 星币 page (the first commit's
     * body) a transfer above the balance is refused, then one goes into the TA's own chat, where the TA answers it; a one-to-one chat's 转账
     * and a group chat's 红包 (ChatExtras), which a TA opens with its tool; a 红包 from the 星币 page. Then 朋友圈: an empty moment, then one, liked on its card.
     */
    @Test
    fun walletTransferReachesTheTaAndMomentPublish() = StandIn.chat("sk-chat", "m1").use { stub ->
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val services = (activity.application as com.ixlavio.cleos.CleosApp).services
        val (aria, bea) = runBlocking { StandIn.key(services.appPrefs, stub.base, "sk-chat"); StandIn.tas(services, stub.base, "Aria", "Bea") }
        fun messages(conversationId: Long) = runBlocking { services.database.getMessageDao().getByConversation(conversationId) as List<ChatMessage> }
        activity.setContent { SideScreens.wallet {} }
        until(activity, "1000.00 星币")
        // The page's body (RedPacketScreen): the radio button beside Aria under 转账给 AI (once the TAs are in), then the amount.
        until(activity, "Aria")
        val radios = nodes(activity).filter { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.RadioButton }
        fun rows(n: SemanticsNode) = n.positionInWindow.y.let { it..it + n.size.height }
        val ariaRows = nodes(activity).filter { texts(it) == listOf("Aria") }.map { rows(it) }
        radios.first { r -> ariaRows.any { it.start < rows(r).endInclusive && it.endInclusive > rows(r).start } }.config[SemanticsActions.OnClick].action!!.invoke()
        type(activity, "金额", "2000")
        tap(activity, "转账")
        until(activity, "余额不足")
        type(activity, "金额", "12.5")
        tap(activity, "转账")
        until(activity, "已转账给Aria")
        until(activity, "星币转账 · 12.50")
        val ariaChat = runBlocking { services.momentsManager.ownConversation(aria) }
        val told = messages(ariaChat)
        assertTrue(told.toString(), told.any { it.role == "user" && "对方给你转账 12.50 星币" in it.content } && told.any { it.role == "assistant" })

        val group = runBlocking { services.momentsManager.createGroup(listOf(aria, bea)) }
        val beaChat = runBlocking { services.momentsManager.ownConversation(bea) }
        var chat by mutableStateOf(beaChat to listOf(bea))
        activity.setContent { ChatExtras.Bar(chat.first, chat.second) {} }
        settle()
        tap(activity, "转账")
        type(activity, "金额", "3")
        tap(activity, "确认转账")
        until(activity, "已转账")
        assertTrue(messages(beaChat).toString(), messages(beaChat).any { "对方给你转账 3.00 星币" in it.content })
        chat = group to listOf(aria, bea)
        settle()
        tap(activity, "红包")
        type(activity, "金额", "2")
        tap(activity, "发红包")
        until(activity, "红包已发出")
        val packet = (services.wallet.book.value.packets as List<RedPacket>).single()
        assertTrue(messages(group).toString(), messages(group).any { packet.id in it.content } && packet.amounts == listOf(100L, 100L))
        // Each TA answered the packet's note by opening it (open_red_packet).
        val balances = listOf(0L, aria, bea).map { services.wallet.balanceOf(it) }
        assertTrue(balances.toString(), balances == listOf(100000L - 1250L - 300L - 200L, 1250L + 100L, 300L + 100L))
        // The 星币 page's 发红包 to both TAs (their check boxes) is kept in the wallet, and its record shows.
        activity.setContent { SideScreens.wallet {} }
        until(activity, "红包记录")
        nodes(activity).filter { SemanticsProperties.ToggleableState in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke(); settle() }
        type(activity, "金额", "4")
        tap(activity, "发红包（2 人）")
        until(activity, "红包已创建")
        until(activity, "普通红包 · 4.00 · 已领 0/2")

        activity.setContent { MomentScreens.Feed(services.sessionManager, emptyList(), {}) }
        settle()
        tap(activity, "发表")
        assertTrue(screen(activity), screen(activity).contains("写点什么，或者添加照片"))
        type(activity, "这一刻的想法", "今天去看海了")
        tap(activity, "发表")
        until(activity, "公开 · 所有 AI 可见")
        // The post's card (MomentPostContent): its 赞 goes through the store the app reads.
        tap(activity, "赞")
        until(activity, "取消赞")
        assertTrue(services.sessionManager.posts.single().likedIds == listOf(0L))
    }

    /**
     * A diary entry's page (the editor model under DatePanelContent's date header and bottom bar): an empty entry is
     * refused; one moved to the day before with 改日期 is saved on that day, and the page closes.
     */
    @Test
    fun diaryEntryMovesToTheDayBefore() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val services = (activity.application as com.ixlavio.cleos.CleosApp).services
        var closed = false
        activity.setContent { DiaryScreens.Entry(services, 0L, false) { closed = true } }
        until(activity, "今天的日记")
        PageDriver.act(activity, "保存")
        until(activity, "写点什么再保存")
        PageDriver.act(activity, "标题", "下雨天")
        PageDriver.act(activity, "今天的日记", "在家看书。")
        // 改日期 is an icon button: its word is the icon's description.
        fun described(n: SemanticsNode): List<String> = n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() + n.children.flatMap { described(it) }
        PageDriver.nodes(activity).first { SemanticsActions.OnClick in it.config && "改日期" in described(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        PageDriver.settle()
        PageDriver.act(activity, "前一天")
        PageDriver.act(activity, "完成")
        PageDriver.act(activity, "保存")
        val yesterday = java.time.LocalDate.now().minusDays(1).toEpochDay()
        var row: DiaryRow? = null
        for (i in 0 until 200) { row = runBlocking { DiaryQueries.findById(services.database, 1L) }; if (row != null) break; PageDriver.settle() }
        assertTrue(row.toString(), closed && row!!.epochDay == yesterday && row.title == "下雨天" && "在家看书。" in row.content && !row.secret)
    }

    /** A letter's page (the letter model under DraftBubbleContent's top bar): a sent letter is 你寄出的, and 删除 takes it away. */
    @Test
    fun letterPageDeletesASentLetter() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val services = (activity.application as com.ixlavio.cleos.CleosApp).services
        val id = runBlocking { services.letterRepository.saveDraft(1L, 0L, "今天下雨了").also { services.letterRepository.sendLetter(it, DeliverySpeed.Hours) } }
        var closed = false
        activity.setContent { LetterPage(services, id) { closed = true } }
        until(activity, "你寄出的")
        fun described(n: SemanticsNode): List<String> = n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() + n.children.flatMap { described(it) }
        PageDriver.nodes(activity).first { SemanticsActions.OnClick in it.config && "删除" in described(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        PageDriver.settle()
        PageDriver.act(activity, "确定删除")
        var gone = false
        for (i in 0 until 200) { gone = runBlocking { services.database.letterDao.getById(id) } == null; if (gone) break; PageDriver.settle() }
        assertTrue(closed && gone)
    }

    @Test
    fun todosAddTickAndDelete() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = LazyItemSource.createDatabaseBuilder(activity, com.ixlavio.cleos.data.db.AppDatabase::class.java, "cleos.db")
            .build() as com.ixlavio.cleos.data.db.AppDatabase
        val services = object : AppComponent {
            override val database = db
            override val repository = AppRepository(activity)
            override val momentsRepository: DelayScheduler get() = error("not read")
            override val sessionManager: SettingsStore get() = error("not read")
            override val preferences: BackupPreferencesRestorer get() = error("not read")
            override val scope: kotlinx.coroutines.CoroutineScope get() = error("not read")
            override val uploader: ResumeTarget get() = error("not read")
        }
        val viewModel = TodosViewModel(services)
        activity.setContent { TodosScreen.Content(viewModel) {} }
        fun until(check: (String) -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            // Compose lays a lazy list's items out when its view draws, which Robolectric does not: a layout pass here.
            while (!check(screen(activity)) && System.currentTimeMillis() < end) {
                settle()
                roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            }
            assertTrue(screen(activity), check(screen(activity)))
        }
        fun until(text: String) = until { text in it }
        settle()
        tap(activity, "添加")
        settle()
        assertTrue(screen(activity), "还有" !in screen(activity) && "还没有待办" in screen(activity))
        type(activity, "添加待办", "买牛奶")
        tap(activity, "添加")
        until("还有 1 件")
        type(activity, "添加待办", "交房租")
        tap(activity, "添加")
        until("交房租")
        tap(activity, "完成")
        until("还有 1 件")
        assertTrue(screen(activity), screen(activity).contains("撤销"))
        tap(activity, "删除")
        until { it.lines().count { line -> line == "删除" } == 1 }
        db.close()
    }
}
