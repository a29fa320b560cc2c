/*
 * Drives the chat screen's location picker against a geocoding server run on this machine. setUp
 * starts the server from stubs/weather with its places table, writes a tab-separated routes.tsv
 * mapping the geocoding host to the server's base, and names that directory in the start.dir
 * property. tearDown stops the server and clears the property. The helpers share one path: roots
 * gathers Compose roots from every attached window, nodes walks their semantics trees, screen
 * joins their texts, and settle, until, tap and search act on that view.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.MainActivity
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** 位置 on the chat screen: a place searched on the picker (geocoding routed to stubs/weather), picked and sent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp::class, qualifiers = "w360dp-h760dp-xhdpi", shadows = [StartClientBuilderShadow::class], instrumentedPackages = ["unnamed.ClientBuilder"])
class LocationPickerTest {
    private lateinit var stub: StandIn

    @Before
    fun setUp() {
        // The routes line needs stub.base, so it can only be written once the server has been
        // started here.
        stub = StandIn("stubs/weather/WeatherStub.java", "0", "stubs/weather/places.tsv")
        val dir = Files.createTempDirectory("routes").toFile()
        File(dir, "routes.tsv").writeText("geocoding-api.open-meteo.com\t" + stub.base + "\n")
        System.setProperty("start.dir", dir.path)
    }

    @After
    fun tearDown() {
        stub.close()
        System.clearProperty("start.dir")
    }

    /** Every window's Compose roots, the picker dialog's too. */
    private fun roots(): List<androidx.compose.ui.platform.ViewRootForTest> {
        // WindowManagerGlobal's private mViews list is read by reflection because it holds each
        // window's root view, the picker dialog's included, which the activity's decor view alone
        // would miss.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Detached views are skipped so a closed window's old tree adds no texts or actions.
        return views.filter { it.isAttachedToWindow }.flatMap { PageDriver.roots(it) }
    }

    private fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun screen() = nodes().flatMap { PageDriver.texts(it) }.joinToString("\n")

    /** Frames, each laid out (Robolectric draws none; the picker's list is made in layout), and real time for the stand-in. */
    private fun settle() = repeat(10) {
        // Each round moves the main looper's clock 50 ms, so posts delayed within that span run;
        // ten rounds make 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        roots().forEach { it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    private fun until(check: (String) -> Boolean): String {
        // Up to 100 settles give 50 s of looper time and 20 s of real sleep; on timeout the error
        // carries the whole screen text.
        repeat(100) { settle(); if (check(screen())) return screen() }
        throw AssertionError(screen())
    }

    /**
     * The test uses last for 发送, where more than one clickable node shows that text, taking the
     * final match in window and tree order.
     */
    private fun tap(text: String, last: Boolean = false) {
        val found = nodes().filter { SemanticsActions.OnClick in it.config && PageDriver.subtree(it).any { t -> t == text } }
        (if (last) found.last() else found.first()).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Unlike tap, this does not settle, so the caller's until does the waiting for results.
     */
    private fun search(text: String) =
        nodes().first { SemanticsActions.SetText in it.config && PageDriver.subtree(it).any { t -> "搜索地点" in t } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    fun aSearchedPlaceIsPickedAndSentIntoTheChat() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val services = (activity.application as CleosApp).services
        // create may return null, and !! then fails the test at once; the TA is made current
        // before the wait for its name.
        val ta = runBlocking { services.momentsRepository.create("小满")!!.also { services.preferences.setCurrentCompanionId(it) } }
        until { it.contains("小满") }
        // 位置 is in the input bar's more panel (更多功能: an icon, found by its description).
        nodes().first { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null } == listOf("更多功能") }
            .let { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!.invoke()
        until { it.contains("位置") }
        // 位置 asks for the location permission first (given here: the picker opens at once).
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        tap("位置")
        // Nothing picked yet: 发送 is off, and a place the service does not know is not found.
        assertTrue(screen(), nodes().any { PageDriver.subtree(it) == listOf("发送") && SemanticsActions.OnClick in it.config &&
            it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled) })
        // An unknown name first, then a known one, covers both the empty-result message and a
        // result row, whose region line is then tapped to pick it.
        search("亚特兰蒂斯")
        until { it.contains("没找到「亚特兰蒂斯」") }
        search("杭州")
        until { it.contains("中国 浙江") }
        tap("中国 浙江")
        tap("发送", last = true)
        until { it.contains("📍 杭州\n中国 浙江") }
        @Suppress("UNCHECKED_CAST")
        val conversation = runBlocking { services.database.getConversationDao().getByCompanion(ta) as List<ConversationEntity> }.single().id
        @Suppress("UNCHECKED_CAST")
        val sent = runBlocking { services.database.getMessageDao().getByConversation(conversation) as List<ChatMessage> }.first { it.role == "user" }
        // The stored content must resolve back to the coordinates and names the server gave for
        // 杭州.
        assertEquals(MapLocation(30.29365, 120.16142, "杭州", "中国 浙江"), MapMessageType.resolveLocation(sent.content))
        // A cut-off payload with latitude 91 resolves to null rather than throwing.
        assertNull(MapMessageType.resolveLocation("LUMEN_LOCATION_V1:{\"lat\":91"))
    }
}
