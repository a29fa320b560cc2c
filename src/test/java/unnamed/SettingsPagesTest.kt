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
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 设置's pages (ToggleRow.Screen with an option) over the app's own services, tapped as a user would. */
// Native graphics gives this test its own sandbox: Compose's snapshot-apply loop stays bound to the
// first composing test's main looper, and later Compose tests of a shared sandbox would see no recomposition.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPagesTest {
    private val app = ApplicationProvider.getApplicationContext<CleosApp>()
    private val settings get() = app.services.preferences.settings.value
    private val none = object : ValueSupplier { override fun invoke(): Any? = Unit }
    private val open = object : SuspendFunction1 { override fun invoke(p1: Any?): Any? = Unit }

    /** Lets the pages' last frames and animations run out, so no frame is left pending for the next test. */
    @After
    fun drain() = repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

    private fun page(option: ToggleOption?): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { ToggleRow.Screen(option, none, none, none, open, open) }
            settle()
        }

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

    private fun texts(n: SemanticsNode): List<String> = n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
        n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()
    private fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }
    private fun screen(activity: ComponentActivity) = nodes(activity).flatMap { texts(it) }.joinToString("\n")
    private fun settle() = repeat(20) { androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(10) }

    private fun tap(activity: ComponentActivity, label: String) {
        nodes(activity).first { SemanticsActions.OnClick in it.config && label in subtree(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types into the page's [index]th text field. */
    private fun type(activity: ComponentActivity, index: Int, text: String) {
        nodes(activity).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString(text))
        settle()
    }

    /** The switch of a row (a clickable node whose only words are the row's title). */
    private fun toggle(activity: ComponentActivity, title: String) {
        nodes(activity).first { SemanticsActions.OnClick in it.config && subtree(it) == listOf(title) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) { assertTrue("timed out", System.currentTimeMillis() < end); settle() }
    }

    @Test
    fun appearanceDarkThemeAndPresetWallpaper() {
        val activity = page(ToggleOption.Appearance)
        tap(activity, "深色")
        until { settings.glassMode == ThemeMode.Dark }
        assertTrue(ThemeMode.palette(settings).dark)
        tap(activity, "月下荷塘")
        until { settings.wallpaper != null }
        assertTrue(settings.wallpaper!!.startsWith("wallpaper-preset-1-"))
        assertTrue(File(WallpaperAction.wallpapersDir(app), settings.wallpaper!!).isFile)
        until { "已换好壁纸" in screen(activity) }
        // 换壁纸 (SettingsPageContent 2): the picture picked in the documents picker becomes the wallpaper.
        val picture = File(app.cacheDir, "picked.png").apply {
            writeBytes(app.resources.openRawResource(com.lin.huaimin.R.drawable.huaimin_wallpaper_5).use { it.readBytes() })
        }
        tap(activity, "换壁纸")
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        until { settings.wallpaper?.startsWith("wallpaper-picked-") == true }
        assertTrue(File(WallpaperAction.wallpapersDir(app), settings.wallpaper!!).readBytes().contentEquals(picture.readBytes()))
    }

    @Test
    fun abilitySwitchedOffLeavesTheChatsTools() {
        val activity = page(ToggleOption.Abilities)
        val before = ReminderKind.Weather in settings.tools
        tap(activity, "查天气")
        until { (ReminderKind.Weather in settings.tools) != before }
    }

    /** 聊天's 你的名字 (SettingsContent2 1, its first field) and 带上最近几条 (only its digits are taken) are saved in the settings. */
    @Test
    fun chatNameAndHistorySizeAreSaved() {
        val activity = page(ToggleOption.Chat)
        type(activity, 0, "阿明")
        type(activity, 1, "3x")
        until { settings.userName == "阿明" && settings.historySize == 3 }
    }

    /** 能做的事: 记一笔 (note_for_later) is on by default and turns off; 查天气's city is saved. */
    @Test
    fun laterNoteSwitchAndWeatherCity() {
        assertTrue(ReminderKind.Later in settings.tools)
        val activity = page(ToggleOption.Abilities)
        tap(activity, "记一笔")
        until { ReminderKind.Later !in settings.tools }
        type(activity, 0, "杭州")
        until { settings.weatherCity == "杭州" }
    }

    /** 朋友圈's AI 的朋友圈行为 (UiContentLambda 2): a TA's 主动发自己的动态 turned off is saved for MomentsAutonomy. */
    @Test
    fun momentsSwitchTurnsATasPostingOff() {
        val services = app.services
        val id = kotlinx.coroutines.runBlocking { services.momentsRepository.create("小满")!! }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { MomentsBehaviourDialog { } }
            settle()
        }
        // The dialog is a window of its own: its switches (主动逛朋友圈, 点赞, 评论, 发动态) in order.
        fun dialogSwitches(): List<SemanticsNode> {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            val all = ArrayList<SemanticsNode>()
            fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
            views.filter { it.isAttachedToWindow && it !== activity.window.decorView }.flatMap { roots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            return all.filter { SemanticsProperties.ToggleableState in it.config }
        }
        until { dialogSwitches().size == 4 }
        dialogSwitches()[3].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        @Suppress("UNCHECKED_CAST")
        until { (services.sessionManager.state.value.ai as List<MomentAiSettings>).any { it.companionId == id && !it.posting && it.browsing } }
    }

    /** 说话方式's 自由找话题 (ChatSettingsContent 0): its switch, then 免打扰 (its times shown) turned off, saved with the TA. */
    @Test
    fun freeTopicAndItsQuietHoursAreSavedWithTheTa() {
        val services = app.services
        val id = kotlinx.coroutines.runBlocking { services.momentsRepository.create("小满")!!.also { services.preferences.setCurrentCompanionId(it) } }
        val activity = page(ToggleOption.Style)
        until { "自由找话题" in screen(activity) }
        repeat(10) { settle() }  // the view model loads the TA
        toggle(activity, "自由找话题")
        until { kotlinx.coroutines.runBlocking { services.momentsRepository.getCharacter(id) }!!.freeTopicEnabled }
        // 免打扰 is on for a new TA: its times show (23:00 to 08:00) until it is turned off.
        until { "开始 23:00" in screen(activity) && "结束 08:00" in screen(activity) }
        toggle(activity, "自由找话题免打扰")
        until { !kotlinx.coroutines.runBlocking { services.momentsRepository.getCharacter(id) }!!.freeTopicQuietOn }
        until { "开始 23:00" !in screen(activity) }
    }

    /** 设置's menu (ComposeHelpers.settingsScreen): each card's row opens its own page. */
    @Test
    fun menuRowsOpenTheirPages() {
        val opened = ArrayList<Any?>()
        val record = object : SuspendFunction1 { override fun invoke(p1: Any?): Any? = opened.add(p1) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { ToggleRow.Screen(null, none, none, none, record, open) }
            settle()
        }
        for (row in listOf("说话方式", "外部服务（MCP）", "外观", "关于")) tap(activity, row)
        assertEquals(listOf(ToggleOption.Style, ToggleOption.Services, ToggleOption.Appearance, ToggleOption.About), opened)
    }

    @Test
    fun aboutShowsAndClearsTheLastCrash() {
        // A thread dies: the handler CleosApp installed (CrashLogHandler) saves the record.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        val crash = File(app.filesDir, "last-crash.txt")
        assertTrue("上次闪退了，记录在这里" in screen(page(null)))
        val activity = page(ToggleOption.About)
        assertTrue(screen(activity), "上次闪退了（IllegalStateException: boom）" in screen(activity))
        tap(activity, "复制闪退记录")
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        assertTrue("IllegalStateException: boom" in clipboard!!.primaryClip!!.getItemAt(0).text)
        tap(activity, "清掉")
        assertFalse(crash.exists())
        assertEquals(true, "已清掉" in screen(activity))
    }

    @Test
    fun bubbleLabSavesMyBubblesCorner() {
        val lab = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lab.setContent { BubbleLab.MessageEditorSection(none, unnamed.Composer.wrap(androidx.compose.runtime.currentComposer), 0) }
        settle()
        assertTrue(screen(lab), "尚未启用，保留原有气泡" in screen(lab))
        val corner = nodes(lab).first { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty().contains("圆角") }
        corner.config[SemanticsActions.SetProgress].action!!.invoke(30f)
        settle()
        until { MemberResolver.resolve(settings.bubbleStudio).enabled }
        assertEquals(30f, MemberResolver.resolve(settings.bubbleStudio).me.cornerRadius)
        until { "已应用到聊天" in screen(lab) && "圆角 30dp" in screen(lab) }
    }
}
