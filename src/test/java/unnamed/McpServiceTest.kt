package unnamed

import android.content.Context
import com.ixlavio.cleos.CleosApp
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 外部服务（MCP）: a service saved in the store and its tools listed from stubs/mcp through the hub. */
@RunWith(RobolectricTestRunner::class)
class McpServiceTest {
    @Test
    fun savedServiceListsTheStandInsTools() {
        val process = StandIn("stubs/mcp/McpStub.java", "0")
        try {
            val url = process.base + "/mcp"
            val app = ApplicationProvider.getApplicationContext<Context>()
            val store = ServiceCoordinator(EncryptedBackupRestorer(app))
            val hub = ServiceCoordinator(store, McpClient(NetClient(ClientBuilder()), "1"))
            runBlocking {
                store.updateServers { it + McpServer("s1", "计算器", url, "", "", true, true, LinkedHashSet<String>()) }
                val server = store.findServer("s1")!!
                assertEquals(url, server.url)
                val tools = hub.getTools(server)
                assertEquals(listOf("add", "word_count", "days_between"), tools.map { it.toolName })
                assertEquals(setOf("计算器"), tools.map { it.serverName }.toSet())
                // A rename shows on the cached list without asking the server again.
                process.close()
                val renamed = McpServer.copy(server, "算数", true, LinkedHashSet<String>(), 0xA0)
                assertEquals(setOf("算数"), hub.getTools(renamed).map { it.serverName }.toSet())
            }
        } finally {
            process.close()
        }
    }

    /**
     * 设置 → 外部服务（MCP） (ToolsSettingsPages.services over the app's services): 添加一个服务 with only a
     * name and back saves nothing (有地址才会存); with the stand-in's address typed, 测试连接 lists its tools
     * and a tap on 调用前先问我's row turns it off; back saves it, and the list shows it under its host. An
     * always-allowed tool shows under 以后都允许 and a tap puts it back to asking.
     */
    @Test
    fun servicePageTestsAndSavesOnlyWithAnAddress() {
        val process = StandIn("stubs/mcp/McpStub.java", "0")
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        try {
            val url = process.base + "/mcp"
            val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            page.get().setContent { ToolsSettingsPages.services() }
            PageDriver.settle()
            PageDriver.act(page.get(), "添加一个服务")
            PageDriver.act(page.get(), "名字", "没有地址")
            // The form's back is the system's (设置's page above shows 返回 once).
            page.get().onBackPressedDispatcher.onBackPressed(); PageDriver.settle()
            assertTrue(PageDriver.screen(page.get()), PageDriver.screen(page.get()).contains("还没接"))

            PageDriver.act(page.get(), "添加一个服务")
            PageDriver.act(page.get(), "地址", url)
            PageDriver.act(page.get(), "测试连接")
            for (i in 0 until 100) { if ("word_count" in PageDriver.screen(page.get())) break; PageDriver.settle() }
            assertTrue(PageDriver.screen(page.get()), PageDriver.screen(page.get()).contains("add") && PageDriver.screen(page.get()).contains("word_count"))
            tapRow(page.get(), "调用前先问我")
            // The form's back is the system's (设置's page above shows 返回 once).
            page.get().onBackPressedDispatcher.onBackPressed(); PageDriver.settle()
            for (i in 0 until 100) { if (url in PageDriver.screen(page.get())) break; PageDriver.settle() }
            assertTrue(PageDriver.screen(page.get()), PageDriver.screen(page.get()).contains("127.0.0.1\n$url"))
            var saved = emptyList<McpServer>()
            runBlocking { services.mcpServers.updateServers { saved = it; it } }
            assertEquals(listOf(false), saved.map { it.askFirst })

            runBlocking { services.mcpServers.updateServers { list -> list.map { McpServer.copy(it, it.name, true, linkedSetOf<String>("add"), 0x22) } } }
            tapRow(page.get(), "127.0.0.1")
            for (i in 0 until 100) { if ("以后都允许" in PageDriver.screen(page.get())) break; PageDriver.settle() }
            PageDriver.act(page.get(), "add")
            page.get().onBackPressedDispatcher.onBackPressed(); PageDriver.settle()
            for (i in 0 until 50) { runBlocking { services.mcpServers.updateServers { saved = it; it } }; if (saved[0].allowed.isEmpty()) break; PageDriver.settle() }
            assertEquals(emptySet<String>(), saved[0].allowed)
        } finally {
            runBlocking { services.mcpServers.updateServers { emptyList() } }
            process.close()
        }
    }

    /** Taps the clickable row whose first text is [title]. */
    private fun tapRow(activity: ComponentActivity, title: String) {
        PageDriver.nodes(activity).first { SemanticsActions.OnClick in it.config && PageDriver.subtree(it).firstOrNull() == title }
            .config[SemanticsActions.OnClick].action!!.invoke()
        PageDriver.settle()
    }
}
