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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 设置's pages (ToggleRow.Screen with an option) over the app's own services, tapped as a user would. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    private val app = ApplicationProvider.getApplicationContext<CleosApp>()
    private val settings get() = app.services.preferences.settings.value
    private val none = object : ValueSupplier { override fun invoke(): Any? = Unit }
    private val open = object : SuspendFunction1 { override fun invoke(p1: Any?): Any? = Unit }

    private fun page(option: ToggleOption): ComponentActivity =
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

    private fun texts(n: SemanticsNode): List<String> = n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }
    private fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }
    private fun screen(activity: ComponentActivity) = nodes(activity).flatMap { texts(it) }.joinToString("\n")
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun tap(activity: ComponentActivity, label: String) {
        nodes(activity).first { SemanticsActions.OnClick in it.config && label in subtree(it) }.config[SemanticsActions.OnClick].action!!.invoke()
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
    }

    @Test
    fun abilitySwitchedOffLeavesTheChatsTools() {
        val activity = page(ToggleOption.Abilities)
        val before = ReminderKind.Weather in settings.tools
        tap(activity, "查天气")
        until { (ReminderKind.Weather in settings.tools) != before }
    }

    @Test
    fun aboutShowsAndClearsTheLastCrash() {
        val crash = File(app.filesDir, "last-crash.txt").apply { writeText("2026-12-16 17:00 闪退\njava.lang.IllegalStateException: boom") }
        val activity = page(ToggleOption.About)
        assertTrue(screen(activity), "上次闪退了（2026-12-16 17:00）" in screen(activity))
        assertTrue("IllegalStateException: boom" in screen(activity))
        tap(activity, "清掉")
        assertFalse(crash.exists())
        assertEquals(true, "已清掉" in screen(activity))
    }
}
