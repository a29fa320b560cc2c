package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 外部服务（MCP）: a service saved in the store and its tools listed from stubs/mcp through the hub. */
@RunWith(RobolectricTestRunner::class)
class McpServiceTest {
    @Test
    fun savedServiceListsTheStandInsTools() {
        val java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"
        val process = ProcessBuilder(java, "stubs/mcp/McpStub.java", "0").redirectErrorStream(true).start()
        try {
            val line = BufferedReader(InputStreamReader(process.inputStream, StandardCharsets.UTF_8)).readLine()
            val url = line.substring(line.indexOf("http://")) + "/mcp"
            val app = ApplicationProvider.getApplicationContext<Context>()
            val store = ServiceCoordinator(EncryptedBackupRestorer(app))
            val hub = ServiceCoordinator(store, McpClient(HttpUrl(ClientBuilder()), "1"))
            runBlocking {
                store.updateServers { it + McpServer("s1", "计算器", url, "", "", true, true, LinkedHashSet<String>()) }
                val server = store.findServer("s1")!!
                assertEquals(url, server.url)
                val tools = hub.getTools(server)
                assertEquals(listOf("add", "word_count", "days_between"), tools.map { it.toolName })
                assertEquals(setOf("计算器"), tools.map { it.serverName }.toSet())
                // A rename shows on the cached list without asking the server again.
                process.destroy()
                val renamed = McpServer.copy(server, "算数", true, LinkedHashSet<String>(), 0xA0)
                assertEquals(setOf("算数"), hub.getTools(renamed).map { it.serverName }.toSet())
            }
        } finally {
            process.destroy()
        }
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

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)

    private fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun screen(activity: ComponentActivity) = nodes(activity).flatMap { texts(it) }.joinToString("\n")

    private fun act(activity: ComponentActivity, label: String, text: String? = null) {
        if (text == null) {
            nodes(activity).first { SemanticsActions.OnClick in it.config && subtree(it) == listOf(label) }.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            nodes(activity).first { SemanticsActions.SetText in it.config && subtree(it).any { t -> label in t } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        settle()
    }

    /**
     * 外部服务（MCP） → the service page (McpEditRoute): the stand-in's address typed, 测试连接 lists its
     * tools, and leaving the page saves it; a page left without an address saves nothing (有地址才会存).
     */
    @Test
    fun servicePageTestsAndSavesOnlyWithAnAddress() {
        val java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"
        val process = ProcessBuilder(java, "stubs/mcp/McpStub.java", "0").redirectErrorStream(true).start()
        try {
            val line = BufferedReader(InputStreamReader(process.inputStream, StandardCharsets.UTF_8)).readLine()
            val url = line.substring(line.indexOf("http://")) + "/mcp"
            val app = ApplicationProvider.getApplicationContext<Context>()
            val store = ServiceCoordinator(EncryptedBackupRestorer(app))
            val hub = ServiceCoordinator(store, McpClient(HttpUrl(ClientBuilder()), "1"))
            val services = object : AppComponent {
                override val database get() = error("database")
                override val repository get() = error("repository")
                override val momentsRepository get() = error("momentsRepository")
                override val sessionManager get() = error("sessionManager")
                override val scope = CoroutineScope(Dispatchers.IO)
                override val notificationChannel = hub
            }
            val blank = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            blank.get().setContent { McpEditPage(services, "", {}) }
            settle()
            act(blank.get(), "名字", "没有地址")
            blank.pause().stop().destroy()

            val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            page.get().setContent { McpEditPage(services, "", {}) }
            settle()
            act(page.get(), "地址", url)
            act(page.get(), "测试连接")
            for (i in 0 until 100) { if ("word_count" in screen(page.get())) break; settle() }
            assertTrue(screen(page.get()), screen(page.get()).contains("add") && screen(page.get()).contains("word_count"))
            page.pause().stop().destroy()
            @Suppress("UNCHECKED_CAST")
            val servers = store.quaternary as kotlinx.coroutines.flow.Flow<List<McpServer>>
            val saved = runBlocking { withTimeout(5000) { var list = servers.first(); while (list.isEmpty()) { delay(20); list = servers.first() }; list } }
            assertEquals(listOf(url), saved.map { it.url })
            assertEquals("127.0.0.1", saved.single().name)
        } finally {
            process.destroy()
        }
    }
}
