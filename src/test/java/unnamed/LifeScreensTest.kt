package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The wallet and moments pages as a user works them: a transfer above the balance, then one that goes through; an empty
 * moment, then one. 待办 (TodoSectionContent's top bar and input): add two, tick one (还有 1 件), delete one; a blank one is not added.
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

    @Test
    fun walletTransferAndMomentPublish() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val wallet = TransferService(activity)
        val aria = CompanionEntity(7, "Aria", "kind", "http://127.0.0.1/v1", "m", null, "🙂", null, 5L, null,
            false, true, 60, false, -1, true, 0, 7, false, false, "", "", null)
        activity.setContent { WalletScreens.Wallet(wallet, listOf(aria), {}, { _, _ -> }) }
        settle()
        assertTrue(screen(activity), screen(activity).contains("1000.00 星币"))
        type(activity, "金额", "2000")
        tap(activity, "转账")
        assertTrue(screen(activity), screen(activity).contains("余额不足"))
        type(activity, "金额", "12.5")
        tap(activity, "转账")
        val after = screen(activity)
        assertTrue(after, after.contains("987.50 星币") && after.contains("12.50 星币") && after.contains("星币转账 · 12.50"))

        val store = SettingsStore(activity, AppRepository(activity))
        activity.setContent { MomentScreens.Feed(store, mapOf(7L to "Aria"), {}) }
        settle()
        tap(activity, "发表")
        assertTrue(screen(activity), screen(activity).contains("写点什么，或者添加照片"))
        type(activity, "这一刻的想法", "今天去看海了")
        tap(activity, "发表")
        assertTrue(screen(activity), screen(activity).contains("今天去看海了") && screen(activity).contains("我 · "))

        // A red packet in a group chat, then a TA opens it with its tool.
        val notes = ArrayList<String>()
        activity.setContent { RedPacketForm.Send(wallet, 9L, listOf(5L, 6L), { notes.add(it) }) }
        settle()
        type(activity, "红包金额", "5000")
        tap(activity, "塞钱进红包")
        assertTrue(screen(activity), screen(activity).contains("余额不足"))
        type(activity, "红包金额", "2")
        tap(activity, "塞钱进红包")
        assertTrue(screen(activity), screen(activity).contains("红包已发出"))
        val packet = (wallet.book.value.packets as List<RedPacket>).single()
        assertTrue(notes.single(), notes.single().contains(packet.id) && packet.lucky && packet.amounts.sum() == 200L)
        Sentinels.transferService = wallet
        val opened = kotlinx.coroutines.runBlocking { WalletTools.openRedPacket(9L, 6L, packet.id) }
        assertTrue(opened.toolResult, opened.toolResult.startsWith("你领到了 "))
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
